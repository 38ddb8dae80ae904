/*
 * Maps a fixed integer index to one small piece of composable content: a text label, a shared
 * icon, a vector icon built on demand, or nothing. Each constant wraps one index. invoke takes the
 * composer and the change mask, switches on that index, and either skips the group or draws that
 * content, then returns Unit. Indices 1 and 8 build their vector on first draw and store it in a
 * ChatUiHelpers field, so later draws from any instance reuse it. Index 0 and every index outside
 * 1 to 29 reach the default branch.
 */
package app.chat4;

import I.Composer;
import G3.Unit;
import kotlin.jvm.functions.Function2;
import app.chat2.ChatUiHelpers;
import b0.SolidColor;
import h0.ImageVector;
import app.activity.ActivityHelpers;
import app.activity.AgentUiHelpers;
import app.actions.ActionIcons;
import app.camera.CameraUtils;
import app.net.ChatUtilsKt;

// Composable label and icon contents, selected by index.
public final class IndexedContentLambda implements Function2 {

    
    /**
     * Constants are declared out of index order (0 and 1 come after 25), so find a branch by its
     * number, not by its position in this list; index 2 shows the plain Files label.
     */
    public static final IndexedContentLambda FILES = new IndexedContentLambda(2);
    public static final IndexedContentLambda CUSTOMIZE = new IndexedContentLambda(3);
    public static final IndexedContentLambda BROWSE_SUPPORTED = new IndexedContentLambda(4);
    /**
     * Index 5 is an icon branch, drawing ChatUiHelpers.getAttachFileIcon() instead of text.
     */
    public static final IndexedContentLambda ATTACHMENTS = new IndexedContentLambda(5);
    public static final IndexedContentLambda FOLDERS = new IndexedContentLambda(6);
    /**
     * The limit of 10 in index 7's label is only part of the string; nothing in this class checks
     * how many files are imported.
     */
    public static final IndexedContentLambda IMPORT_LIMIT = new IndexedContentLambda(7);
    /**
     * Index 8 builds its folder vector inside its own branch and caches it, unlike the icons
     * fetched from helper getters.
     */
    public static final IndexedContentLambda FOLDER_ICON = new IndexedContentLambda(8);
    public static final IndexedContentLambda LIVE_CAMERA_ANALYSIS = new IndexedContentLambda(9);
    public static final IndexedContentLambda CAMERA_PREVIEW = new IndexedContentLambda(10);
    /**
     * Index 11 draws AgentUiHelpers.getPhotoCameraIcon(), fetched anew on each draw.
     */
    public static final IndexedContentLambda CAMERA_ICON = new IndexedContentLambda(11);
    public static final IndexedContentLambda LIVE_SCREEN_ANALYSIS = new IndexedContentLambda(12);
    public static final IndexedContentLambda SHARE_SCREEN = new IndexedContentLambda(13);
    public static final IndexedContentLambda APP_ICON = new IndexedContentLambda(14);
    public static final IndexedContentLambda STORAGE_ICON = new IndexedContentLambda(15);
    public static final IndexedContentLambda GITHUB_CHANGES = new IndexedContentLambda(16);
    public static final IndexedContentLambda DELETE_CONVERSATION = new IndexedContentLambda(17);
    public static final IndexedContentLambda IMAGE_AUDIO_STUDIO = new IndexedContentLambda(18);
    public static final IndexedContentLambda RENAME_CONVERSATION = new IndexedContentLambda(19);
    public static final IndexedContentLambda CONVERSATION_NAME = new IndexedContentLambda(20);
    public static final IndexedContentLambda START_LIVE_SCREEN = new IndexedContentLambda(21);
    public static final IndexedContentLambda CHOOSE_SCREEN = new IndexedContentLambda(22);
    /**
     * Index 23 emits no content; its branch only handles the skip case.
     */
    public static final IndexedContentLambda EMPTY_CONTENT = new IndexedContentLambda(23);
    public static final IndexedContentLambda APPEARANCE = new IndexedContentLambda(24);
    
    /**
     * Runs the same body as index 15, so both constants render the identical storage icon.
     */
    public static final IndexedContentLambda STORAGE_ICON_ALT = new IndexedContentLambda(25);

    /**
     * Has no case of its own; the default branch serves index 0 with the video-unavailable text.
     */
    public static final IndexedContentLambda VIDEO_UNAVAILABLE = new IndexedContentLambda(0);

    /**
     * Index 1 draws the movie vector, built on first use and kept in ChatUiHelpers.movieIcon.
     */
    public static final IndexedContentLambda MOVIE_ICON = new IndexedContentLambda(1);

    public static final IndexedContentLambda USAGE = new IndexedContentLambda(26);
    /**
     * Indices 27 and 28 are the only icon branches that pass a description string and the explicit
     * color b0.t_2.c instead of null and 0L.
     */
    public static final IndexedContentLambda CLOSE_BUTTON = new IndexedContentLambda(27);
    public static final IndexedContentLambda SAVE_BUTTON = new IndexedContentLambda(28);
    public static final IndexedContentLambda CONNECTORS = new IndexedContentLambda(29);
    /**
     * Fixed at construction and used only as the switch key, so one instance always renders the
     * same content.
     */
    public final int index;

    /**
     * Any int is accepted; a value with no matching case, such as 0, 30 or -1, falls through to
     * the default branch.
     */
    public IndexedContentLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Read once here, but only case 1 uses it; the other branches unbox p2 again and get the
        // same value.
        int intValue = ((Number) p2).intValue();
        // Every branch returns this one Unit, whether it drew, skipped or emitted nothing.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 1:
              {
                Composer composer = (Composer) p1;
                // The usual skip test written the other way round: it draws unless the low two
                // bits are 2 and the composer is skipping.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                  // The path work runs only while the shared field is null; once it is set, every
                  // later composition reuses the stored vector.
                  if (ChatUiHelpers.movieIcon == null) {
                    // The builder is named Filled.Movie, and its fill is a SolidColor made from
                    // b0.t_2.b.
                    h0.d_2 builder = new h0.d_2("Filled.Movie");
                    int fillType = h0.A_2.a;
                    SolidColor fill = new SolidColor(b0.t_2.b);
                    // The calls from here through path.f() form one fixed sequence whose collected
                    // data, path.e, is handed with the fill to h0.d_2.a; reordering or dropping a
                    // call changes the shape.
                    E1.p_2 path = new E1.p_2(4);
                    path.m(18.0f, 4.0f);
                    path.l(2.0f, 4.0f);
                    path.j(-3.0f);
                    path.l(-2.0f, -4.0f);
                    path.j(-2.0f);
                    path.l(2.0f, 4.0f);
                    path.j(-3.0f);
                    path.l(-2.0f, -4.0f);
                    path.i(8.0f);
                    path.l(2.0f, 4.0f);
                    path.i(7.0f);
                    path.k(5.0f, 4.0f);
                    path.i(4.0f);
                    path.h(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    path.k(2.0f, 18.0f);
                    path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.j(16.0f);
                    path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.q(4.0f);
                    path.j(-4.0f);
                    path.f();
                    // Adds the collected path data and the fill to the builder before b() produces
                    // the ImageVector.
                    h0.d_2.a(builder, path.e, 0, fill);
                    ImageVector icon = builder.b();
                    // Stored before drawing, so the null check fails on the next call and the
                    // vector is not rebuilt.
                    ChatUiHelpers.movieIcon = icon;
                  }
                  // Reads the shared field rather than the local, so the same call serves both the
                  // building pass and later passes.
                  F.M0_2.a(ChatUiHelpers.movieIcon, null, null, 0L, composer, 48, 12);
                } else {
                  // Reached only when nothing changed and skipping is allowed; the icon is neither
                  // read nor built on this path.
                  composer.skipToGroupEnd();
                }
                return unit;
              }
        case 2:
            Composer composer = (Composer) p1;
            // Same skip rule as every other branch: an unchanged mask with skipping allowed keeps
            // the previous output.
            if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Every text branch makes this same call with the same default arguments and
                // trailing 6, 0, 131070; only the string differs, so a styling change must be
                // repeated in each branch.
                F.G3_2.b("Files",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 3:
            Composer composer2 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                // Shares the trailing values of the Files call unchanged; only the label text
                // differs.
                F.G3_2.b("Customize",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer2,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 4:
            Composer composer3 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer3.getSkipping()) {
                composer3.skipToGroupEnd();
            } else {
                // The whole phrase is passed as one literal string.
                F.G3_2.b("Browse supported files and device configurations",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer3,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 5:
            Composer composer4 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer4.getSkipping()) {
                composer4.skipToGroupEnd();
            } else {
                // Plain icon branch: no description, with 0L in the color slot and 48 and 12 as
                // the trailing values, like the other helper-supplied icons.
                F.M0_2.a(ChatUiHelpers.getAttachFileIcon(), null, null, 0L, (Composer) composer4, 48, 12);
            }
            return unit;
        case 6:
            Composer composer5 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer5.getSkipping()) {
                composer5.skipToGroupEnd();
            } else {
                F.G3_2.b("Folders",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer5,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 7:
            Composer composer6 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer6.getSkipping()) {
                composer6.skipToGroupEnd();
            } else {
                // Both rules stated here, the 10-file cap and skipping hidden or generated items,
                // are text only and are not applied by this branch.
                F.G3_2.b("Import up to 10 supported files; hidden/generated items are skipped",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer6,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 8:
            Composer composer7 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                // Same build-once pattern as index 1, but the vector goes into
                // ChatUiHelpers.folderIcon, so the two icons never share a cached value.
                if (ChatUiHelpers.folderIcon == null) {
                    // Named Filled.Folder, with the same b0.t_2.b fill as the movie icon.
                    h0.d_2 builder = new h0.d_2("Filled.Folder");
                    int fillType = h0.A_2.a;
                    SolidColor fill = new SolidColor(b0.t_2.b);
                    // The calls from i(4.0f) through the h call that follows j(16.0f) repeat the
                    // movie outline's arguments exactly; the two shapes differ in their start
                    // point and in the remaining calls.
                    E1.p_2 path = new E1.p_2(4);
                    path.m(10.0f, 4.0f);
                    path.i(4.0f);
                    path.h(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                    path.k(2.0f, 18.0f);
                    path.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.j(16.0f);
                    path.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.q(8.0f);
                    path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    path.j(-8.0f);
                    path.l(-2.0f, -2.0f);
                    path.f();
                    h0.d_2.a(builder, path.e, 0, fill);
                    ImageVector icon = builder.b();
                    // Set before the draw below, so the folder path runs at most once while the
                    // field stays non-null.
                    ChatUiHelpers.folderIcon = icon;
                }
                F.M0_2.a(ChatUiHelpers.folderIcon, null, null, 0L, (Composer) composer7, 48, 12);
            } else {
                composer7.skipToGroupEnd();
            }
            return unit;
        case 9:
            Composer composer8 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer8.getSkipping()) {
                composer8.skipToGroupEnd();
            } else {
                F.G3_2.b("Live camera analysis",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer8,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 10:
            Composer composer9 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer9.getSkipping()) {
                composer9.skipToGroupEnd();
            } else {
                // The 8-frame figure is display text; if the limit it describes changes, this
                // string must be edited by hand.
                F.G3_2.b("Visible camera preview, up to 8 frames",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer9,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 11:
            Composer composer10 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer10.getSkipping()) {
                composer10.skipToGroupEnd();
            } else {
                // The icon comes from a getter on each draw; this class keeps no copy of it.
                F.M0_2.a(AgentUiHelpers.getPhotoCameraIcon(), null, null, 0L, (Composer) composer10, 48, 12);
            }
            return unit;
        case 12:
            Composer composer11 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer11.getSkipping()) {
                composer11.skipToGroupEnd();
            } else {
                F.G3_2.b("Live screen analysis",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer11,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 13:
            Composer composer12 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer12.getSkipping()) {
                composer12.skipToGroupEnd();
            } else {
                // States 8 frames and a 2-minute cap; the index 22 text repeats both figures, so
                // the two strings must be changed together.
                F.G3_2.b("Choose what to share, 8 frames over at most 2 minutes",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer12,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 14:
            Composer composer13 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer13.getSkipping()) {
                composer13.skipToGroupEnd();
            } else {
                // Index 14 draws whatever ChatUtilsKt.getSettingsIcon() returns.
                F.M0_2.a(ChatUtilsKt.getSettingsIcon(), null, null, 0L, (Composer) composer13, 48, 12);
            }
            return unit;
        case 15:
            Composer composer14 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer14.getSkipping()) {
                composer14.skipToGroupEnd();
            } else {
                // Index 25 repeats this exact call.
                F.M0_2.a(ActionIcons.getStorageIcon(), null, null, 0L, (Composer) composer14, 48, 12);
            }
            return unit;
        case 16:
            Composer composer15 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer15.getSkipping()) {
                composer15.skipToGroupEnd();
            } else {
                // Only the question text; no confirm or cancel action is attached in this branch.
                F.G3_2.b("Allow GitHub changes for this message?",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer15,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 17:
            Composer composer16 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer16.getSkipping()) {
                composer16.skipToGroupEnd();
            } else {
                // Another question shown as plain text, with the same default arguments as the
                // other labels.
                F.G3_2.b("Delete conversation?",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer16,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 18:
            Composer composer17 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer17.getSkipping()) {
                composer17.skipToGroupEnd();
            } else {
                F.G3_2.b("Image & audio studio",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer17,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 19:
            Composer composer18 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer18.getSkipping()) {
                composer18.skipToGroupEnd();
            } else {
                F.G3_2.b("Rename conversation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer18, 6, 0, 131070);
            }
            return unit;
        case 20:
            Composer composer19 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer19.getSkipping()) {
                composer19.skipToGroupEnd();
            } else {
                F.G3_2.b("Conversation name",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer19,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 21:
            Composer composer20 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer20.getSkipping()) {
                composer20.skipToGroupEnd();
            } else {
                // Heading text for the live screen flow; the longer explanation is the index 22
                // label.
                F.G3_2.b("Start live screen analysis?",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer20,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 22:
            Composer composer21 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer21.getSkipping()) {
                composer21.skipToGroupEnd();
            } else {
                // Its figures of 8 frames, at least 15 seconds apart and at most 2 minutes, are
                // plain text; they overlap with index 13's text, so keep both strings in step.
                F.G3_2.b("Choose a screen or app in Android's next dialog. Up to 8 frames are sent for AI analysis, at least 15 seconds apart, for at most 2 minutes. Results are saved in a regular chat. Stop using the Android notification or conversation menu.",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer21,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 23:
            Composer composer22 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer22.getSkipping()) {
                // There is no else branch, so when not skipping, index 23 deliberately draws
                // nothing.
                composer22.skipToGroupEnd();
            }
            // Returned in both the skip case and the empty case.
            return unit;
        case 24:
            Composer composer23 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer23.getSkipping()) {
                composer23.skipToGroupEnd();
            } else {
                F.G3_2.b("Appearance", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer23, 6, 0, 131070);
            }
            return unit;
        case 25:
            Composer composer24 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer24.getSkipping()) {
                composer24.skipToGroupEnd();
            } else {
                F.M0_2.a(ActionIcons.getStorageIcon(), null, null, 0L, (Composer) composer24, 48, 12);
            }
            return unit;
        case 26:
            Composer composer25 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer25.getSkipping()) {
                composer25.skipToGroupEnd();
            } else {
                F.G3_2.b("Usage",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer25,
                        6,
                        0,
                        131070);
            }
            return unit;
        case 27:
            Composer composer26 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer26.getSkipping()) {
                composer26.skipToGroupEnd();
            } else {
                // Unlike the plain icon branches, this passes a Close description and the color
                // b0.t_2.c, with 3120 and 4 in place of 48 and 12.
                F.M0_2.a(ActivityHelpers.getCloseIcon(), "Close", null, b0.t_2.c, (Composer) composer26, 3120, 4);
            }
            return unit;
        case 28:
            Composer composer27 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer27.getSkipping()) {
                composer27.skipToGroupEnd();
            } else {
                // Same as index 27, but with CameraUtils.getSaveIcon() and a Save description.
                F.M0_2.a(CameraUtils.getSaveIcon(), "Save", null, b0.t_2.c, (Composer) composer27, 3120, 4);
            }
            return unit;
        case 29:
            Composer composer28 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer28.getSkipping()) {
                composer28.skipToGroupEnd();
            } else {
                // This is the highest handled index; any larger number goes to the default below.
                F.G3_2.b("Connectors",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer28,
                        6,
                        0,
                        131070);
            }
            return unit;
        // Catches index 0 and every unmatched value; a new index needs its own case above, or it
        // will show this text.
        default:
            Composer composer29 = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 2 && composer29.getSkipping()) {
                composer29.skipToGroupEnd();
            } else {
                // Suggests screenshots or a transcript, but this branch offers neither; it only
                // shows the message.
                F.G3_2.b("Video analysis is unavailable; use screenshots or a transcript",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        (Composer) composer29,
                        6,
                        0,
                        131070);
            }
            return unit;
      }
    }
}
