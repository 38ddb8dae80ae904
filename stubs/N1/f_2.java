package N1;

import coil.compose.AsyncImagePainter;
import coil.request.ErrorResult;

/** Stand-in for coil.compose.AsyncImagePainter.State.Error under its short name (b = result, whose c = throwable). */
public final class f_2 {
    public final AsyncImagePainter.State.Error real;
    public final Result b;

    public f_2(AsyncImagePainter.State.Error real) {
        this.real = real;
        this.b = new Result(real.getResult());
    }

    public static f_2 of(Object state) {
        return state == null || state instanceof f_2 ? (f_2) state : new f_2((AsyncImagePainter.State.Error) state);
    }

    /** coil.request.ErrorResult as the state's b (c = throwable). */
    public static final class Result {
        public final ErrorResult real;
        public final Throwable c;

        public Result(ErrorResult real) {
            this.real = real;
            this.c = real.getThrowable();
        }
    }
}
