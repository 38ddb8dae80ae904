/*
 * Immutable pair of booleans with value-based equals, hashCode and toString; the no-argument
 * constructor gives following = true and readingActivity = false.
 */
package app.chat4;

public final class ResponseFollowing {
  public final boolean following;
  public final boolean readingActivity;

  public ResponseFollowing() {
    this(true, false);
  }

  public ResponseFollowing(boolean following, boolean readingActivity) {
    this.following = following;
    this.readingActivity = readingActivity;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else {
      if (!(o instanceof ResponseFollowing)) {
        return false;
      } else {
        ResponseFollowing other = (ResponseFollowing) o;
        // Equal only when both flags match; any object that is not a ResponseFollowing, including
        // null, is unequal.
        if (this.following == other.following) {
          return (this.readingActivity == other.readingActivity);
        }
        return false;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Example: (true, false) gives 1231 * 31 + 1237 = 39398, so equal pairs always share a hash.
    int followingHash = Boolean.hashCode(this.following);
    return ((followingHash * 31) + Boolean.hashCode(this.readingActivity));
  }

  @Override
  public final String toString() {
    return ("ResponseFollowing(following=" + this.following + ", readingActivity=" + this.readingActivity + ")");
  }
}
