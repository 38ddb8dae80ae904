/*
 * Static Q.a_2 instances pairing fixed integer keys with the image and audio studio and
 * describe-image labels, plus close, create-image and transcribe buttons. Each is created once,
 * when the class initializes.
 */
package app.chat4;

public abstract class StaticLambdas {
    public static final Q.a_2 closeImageDialogButtonLambda = new Q.a_2(-1432780569, TextButtonContent.closeImageDialogButton, false);
    public static final Q.a_2 imageAudioStudioLabelLambda = new Q.a_2(838559148, ConstantLabel.IMAGE_AUDIO_STUDIO, false);
    public static final Q.a_2 describeImageLabelLambda = new Q.a_2(2044525456, ConstantLabel.DESCRIBE_IMAGE, false);
    public static final Q.a_2 createNewImageButtonLambda = new Q.a_2(1168428165, TextButtonContent.createNewImageButton, false);
    public static final Q.a_2 transcribeButtonLambda = new Q.a_2(-1189534092, LabeledButtonContent.transcribeButton, false);
}
