/*
 * Empty abstract subclass of AppUtilKt, extended by SequenceUtils.
 */
package app.iter;

import app.chat.AppUtilKt;

public abstract class SequenceBase extends AppUtilKt {
}
