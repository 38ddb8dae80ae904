package J1;

import app.activity.ActivityHelpers;
import app.chat4.ExecutionGroup;

/**
 * No-argument click actions with four captures; kind picks the body: 5 the attachment sheet's
 * Folders row (closes the sheet, then opens the folder picker), 6 an execution group's "View
 * details" (closes the menu, marks the group as the one shown, then calls the action), 7 its
 * "Download logs" (holds the joined rows for the save dialog, opens it on iAgent-activity.txt and
 * closes the menu).
 */
public final class n_2 implements U3.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public n_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 5:
                ((I.c0_2) this.second).setValue(Boolean.FALSE);
                ((d.e_2) this.first).S(null);
                return G3.p_2.a;
            case 6:
                ActivityHelpers.setFlag((I.c0_2) this.fourth, false);
                ((I.c0_2) this.third).setValue(this.second);
                ((U3.a_2) this.first).a();
                return G3.p_2.a;
            default:
                ((I.c0_2) this.third).setValue(ActivityHelpers.joinForShare(((ExecutionGroup) this.first).rows));
                ((d.e_2) this.second).S("iAgent-activity.txt");
                ActivityHelpers.setFlag((I.c0_2) this.fourth, false);
                return G3.p_2.a;
        }
    }
}
