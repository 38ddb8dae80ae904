/*
 * Supplies twenty fixed text labels as shared instances that differ only in their variant number.
 * j casts its arguments and dispatches on variant to a private static method that emits one
 * hard-coded string through F.G3_2.b. Every such method uses the same rule: it emits only when the
 * low two bits of changed are not 2 or composer.B() is false, and otherwise calls composer.O().
 * Each method then returns G3.p_2.a.
 */
package app.chat4;

public final class ConstantLabel implements U3.e_2 {
    /**
     * The shared instances take variants 0 to 19 in declaration order, and j maps each number to
     * exactly one method below, so renumbering a constant changes its text.
     */
    public static final ConstantLabel SEARCH_ACTIVITY = new ConstantLabel(0);
    public static final ConstantLabel VIEW_DETAILS = new ConstantLabel(1);
    public static final ConstantLabel COPY_OUTPUT = new ConstantLabel(2);
    public static final ConstantLabel DOWNLOAD_LOGS = new ConstantLabel(3);
    public static final ConstantLabel SHARE_OUTPUT = new ConstantLabel(4);
    public static final ConstantLabel OPEN_CHANGES = new ConstantLabel(5);
    public static final ConstantLabel PREPARE_RETRY = new ConstantLabel(6);
    public static final ConstantLabel GITHUB_CONNECTOR = new ConstantLabel(7);
    public static final ConstantLabel PERSONAL_ACCESS_TOKEN = new ConstantLabel(8);
    public static final ConstantLabel IMAGE_AUDIO_STUDIO = new ConstantLabel(9);
    public static final ConstantLabel DESCRIBE_IMAGE = new ConstantLabel(10);
    public static final ConstantLabel NEW_WORKSPACE_NAME = new ConstantLabel(11);
    public static final ConstantLabel INVITE_ACCOUNT_ID = new ConstantLabel(12);
    public static final ConstantLabel INVITATION_CODE = new ConstantLabel(13);
    public static final ConstantLabel AUTO = new ConstantLabel(14);
    public static final ConstantLabel CUSTOM_INSTRUCTIONS = new ConstantLabel(15);
    public static final ConstantLabel MEMORY = new ConstantLabel(16);
    public static final ConstantLabel NONE = new ConstantLabel(17);
    public static final ConstantLabel NAME = new ConstantLabel(18);
    public static final ConstantLabel HOURS_BETWEEN_RUNS = new ConstantLabel(19);
    /**
     * Selects the branch in j: 0 to 18 each reach their own method, and every other value,
     * including 19, negatives and anything above 19, falls through to hoursBetweenRuns.
     */
    public final int variant;

    /**
     * obj must be an I.p_2 and obj2 a Number; a wrong type throws ClassCastException, and a null
     * obj2 throws NullPointerException on intValue.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        switch (variant) {
            case 0:
            return searchActivity((I.p_2) obj, ((Number) obj2).intValue());
            case 1:
            return viewDetails((I.p_2) obj, ((Number) obj2).intValue());
            case 2:
            return copyOutput((I.p_2) obj, ((Number) obj2).intValue());
            case 3:
            return downloadLogs((I.p_2) obj, ((Number) obj2).intValue());
            case 4:
            return shareOutput((I.p_2) obj, ((Number) obj2).intValue());
            case 5:
            return openChanges((I.p_2) obj, ((Number) obj2).intValue());
            case 6:
            return prepareRetry((I.p_2) obj, ((Number) obj2).intValue());
            case 7:
            return githubConnector((I.p_2) obj, ((Number) obj2).intValue());
            case 8:
            return personalAccessToken((I.p_2) obj, ((Number) obj2).intValue());
            case 9:
            return imageAudioStudio((I.p_2) obj, ((Number) obj2).intValue());
            case 10:
            return describeImage((I.p_2) obj, ((Number) obj2).intValue());
            case 11:
            return newWorkspaceName((I.p_2) obj, ((Number) obj2).intValue());
            case 12:
            return inviteAccountId((I.p_2) obj, ((Number) obj2).intValue());
            case 13:
            return invitationCode((I.p_2) obj, ((Number) obj2).intValue());
            case 14:
            return auto((I.p_2) obj, ((Number) obj2).intValue());
            case 15:
            return customInstructions((I.p_2) obj, ((Number) obj2).intValue());
            case 16:
            return memory((I.p_2) obj, ((Number) obj2).intValue());
            case 17:
            return none((I.p_2) obj, ((Number) obj2).intValue());
            case 18:
            return name((I.p_2) obj, ((Number) obj2).intValue());
            // The default branch serves variant 19 and any out-of-range variant alike.
            default:
            return hoursBetweenRuns((I.p_2) obj, ((Number) obj2).intValue());
        }
    }

    /**
     * The constructor is public and does not check its argument, so instances beyond the twenty
     * constants can exist and still resolve through j.
     */
    public ConstantLabel(int variant) {
        this.variant = variant;
    }

    /**
     * Worked values: changed = 2 or 6 gives 2, so composer.O() runs when composer.B() is true;
     * changed = 0, 1 or 3 gives 0, 1 or 3, so the text is always emitted.
     */
    private static G3.p_2 searchActivity(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Search activity", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Uses the same skip rule and call arguments as searchActivity; only the literal differs, so a
     * change to that rule has to be repeated in all twenty methods.
     */
    private static G3.p_2 viewDetails(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("View details", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 2; both branches still return G3.p_2.a.
     */
    private static G3.p_2 copyOutput(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Copy output", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 3, with composer passed before 6, 0 and 131070 exactly as in its
     * siblings.
     */
    private static G3.p_2 downloadLogs(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Download logs", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 4.
     */
    private static G3.p_2 shareOutput(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Share output", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 5.
     */
    private static G3.p_2 openChanges(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Open changes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 6.
     */
    private static G3.p_2 prepareRetry(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Prepare retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 7; the literal keeps the mixed-case spelling shown.
     */
    private static G3.p_2 githubConnector(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("GitHub connector", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 8; it emits only the caption text and reads no token value.
     */
    private static G3.p_2 personalAccessToken(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Personal access token", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 9; the ampersand is part of the literal and is passed unchanged.
     */
    private static G3.p_2 imageAudioStudio(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Image & audio studio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 10.
     */
    private static G3.p_2 describeImage(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Describe the image or edit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 11.
     */
    private static G3.p_2 newWorkspaceName(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("New shared workspace name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 12.
     */
    private static G3.p_2 inviteAccountId(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Invite account ID", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 13.
     */
    private static G3.p_2 invitationCode(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Invitation code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 14.
     */
    private static G3.p_2 auto(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Auto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 15.
     */
    private static G3.p_2 customInstructions(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Custom instructions", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    private static G3.p_2 memory(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Memory \u2014 one fact per line", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 17.
     */
    private static G3.p_2 none(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("None", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    /**
     * Reached only by variant 18.
     */
    private static G3.p_2 name(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }

    private static G3.p_2 hoursBetweenRuns(I.p_2 composer, int changed) {
        if ((changed & 3) != 2 || !composer.B()) {
            F.G3_2.b("Hours between runs (1\u20138760)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            composer.O();
        }
        return G3.p_2.a;
    }
}
