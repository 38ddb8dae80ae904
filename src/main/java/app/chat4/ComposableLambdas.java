package app.chat4;

/** The final button content of the group-details sheet, which shares the output: ComposeLambdas' "Share output". */
public abstract class ComposableLambdas {
    public static final Q.a_2 buttonLabel = ComposeLambdas.fabLambda;
}
