/*
 * Static Q.a_2 instances pairing fixed integer keys with labels for auto, custom instructions,
 * memory, none, name and hours between runs, plus close and save buttons. Each is created once,
 * when the class initializes, and shared by every reader.
 */
package app.chat4;

public abstract class SettingsLambdas {
    public static final Q.a_2 autoLabelLambda = new Q.a_2(1660394529, ConstantLabel.AUTO, false);
    public static final Q.a_2 customInstructionsLabelLambda = new Q.a_2(676496867, ConstantLabel.CUSTOM_INSTRUCTIONS, false);
    public static final Q.a_2 memoryLabelLambda = new Q.a_2(-267316454, ConstantLabel.MEMORY, false);
    public static final Q.a_2 noneLabelLambda = new Q.a_2(-113831827, ConstantLabel.NONE, false);
    public static final Q.a_2 nameLabelLambda = new Q.a_2(1970064089, ConstantLabel.NAME, false);
    public static final Q.a_2 hoursBetweenRunsLabelLambda = new Q.a_2(-306644785, ConstantLabel.HOURS_BETWEEN_RUNS, false);
    public static final Q.a_2 closeDialogButtonLambda = new Q.a_2(-1582113657, LabeledButtonContent.closeDialogButton, false);
    public static final Q.a_2 saveButtonLambda = new Q.a_2(-1383864710, LabeledButtonContent.saveButton, false);
}
