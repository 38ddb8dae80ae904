package app.base;

/** The app's activity base: a ComponentActivity that is also the short-named owner types. */
public class BaseActivity extends c.l_2 {
}
