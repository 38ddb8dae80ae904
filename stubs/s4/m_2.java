package s4;

import java.util.concurrent.TimeUnit;
import okhttp3.internal.connection.RealConnectionPool;

/**
 * Stand-in for okhttp3.internal.connection.RealConnectionPool under its short name (wrapper; the
 * real class is final). The call site no longer passes the counts; these are ConnectionPool's
 * defaults (5 idle connections, 5 minutes keep-alive).
 */
public class m_2 {
    public final RealConnectionPool real;

    public m_2(r4.d_2 taskRunner, TimeUnit timeUnit) {
        this.real = new RealConnectionPool(taskRunner.real, 5, 5L, timeUnit);
    }
}
