/*
 * Robolectric tests that drive the app from its launch screen through a shared `Device` and check
 * where each link, tile or button leads. Each test logs in through `logIn` or `resortMenu` and
 * keeps the activity now in front in `screen`, reassigning it after every tap or idle. It then
 * asserts on the activity reached, the dialog shown, or the next intent the application started.
 * `setUp` starts the backend before each test, and `Device.closeAll` runs after each one.
 */
package com.calnolin.sandals.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.host.MediaStoreProvider;
import com.calnolin.sandals.host.Screens;
import com.calnolin.sandals.host.ShadowPdfDocument;
import com.calnolin.sandals.helpers.PDFRenderer;
import com.calnolin.sandals.ui.activities.FAQActivity;
import com.calnolin.sandals.ui.activities.WebViewActivity;
import com.calnolin.sandals.ui.activities.resorts.gina.GinaChatActivity;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * The in-app licence page, an external link, sharing the planner
 * image, the add-on FAQ and cancellation policy, and the resort menu's chat and survey entries.
 */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {

    /**
     * Runs after every test so that activities a test opened are closed before the next test
     * starts.
     */
    @After
    public void closeScreens() {
        Device.closeAll();
    }
    /**
     * JUnit builds a new instance for each test method, so every test gets its own `Device` and
     * `screen`.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Device device = new Device();
    /**
     * The activity currently in front; any tap may open another activity, so callers store
     * whatever `device` returns here.
     */
    private Activity screen;

    @Before
    public void setUp() {
        // Runs before each test so that logins made through the screens have a backend to answer
        // them.
        BackendServer.ensureStarted();
    }

    private void logIn(String user, String password) throws Exception {
        // Starts the app with its package's launch intent, as the home screen would.
        device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The first tap on `login_button` leads to the screen with the email and password fields;
        // the second tap, once they are filled, submits them.
        screen = device.tap(R.id.login_button);
        ((EditText) screen.findViewById(R.id.email_field)).setText(user);
        ((EditText) screen.findViewById(R.id.password_field)).setText(password);
        screen = device.tap(R.id.login_button);
    }

    private void resortMenu() throws Exception {
        // Logs in as the member and opens the vacation details; the tests then pick tiles from
        // `resort_menu_recycler_view` on that screen.
        logIn("member", "Member#2024");
        screen = device.tap(R.id.view_vacation_details_button);
    }

    /** The row of a list that carries the text, the list laid out as the screen would lay it out. */
    private View row(int listId, String text) {
        // `shownRow` gives null when no laid-out row carries the text, and the throw turns that
        // into a failure that names the screen's class.
        View row = Screens.shownRow(screen.findViewById(listId), text);
        if (row == null) throw new AssertionError("no row with \"" + text + "\" in " + screen.getClass().getSimpleName());
        return row;
    }

    /**
     * Searches depth first and returns at the first `TextView` whose text contains the string; a
     * view that is neither a `TextView` nor a `ViewGroup` yields false.
     */
    private static boolean contains(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Taps the link inside a text, as a finger on the underlined words would. */
    private static void tapLink(TextView text) {
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
    }

    @Test
    public void loginInvitationShowsTheLicenceInTheWebView() throws Exception {
        // A non-member's first login invites them to join, with the licence linked.
        logIn("nonmember", "Guest#2024");
        // The licence link is looked for in the most recently created dialog, which must still be
        // showing.
        Dialog invitation = ShadowDialog.getLatestDialog();
        assertTrue(invitation.isShowing());

        tapLink(invitation.findViewById(R.id.end_user_agreement));
        // Idling runs the work the link's click queued, so the started web view activity becomes
        // the screen.
        screen = device.idle();

        assertEquals(WebViewActivity.class, screen.getClass());
        // The page was loaded as Base64 data, so it is decoded and read as UTF-8 before the
        // licence heading is searched for.
        String page = new String(Base64.decode(shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("End user licence agreement"));
    }

    @Test
    public void smsOptInPrivacyLinkOpensOutsideTheApp() throws Exception {
        logIn("member", "Member#2024");
        screen = device.tap(R.id.contact_nav_button);
        ((Spinner) screen.findViewById(R.id.contact_method_spinner)).setSelection(2);
        // Lets the spinner's selection take effect before the SMS legal text is looked up.
        screen = device.idle();

        tapLink(screen.findViewById(R.id.agree_to_get_SMS_legal));

        // The link leaves the app, so its intent is read from the application's queue of started
        // activities, not from `device`.
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://resort.example/privacy-policy/", link.getDataString());
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void plannerImageIsSharedFromThePreview() throws Exception {
        // The media store provider and the read-images permission are set up before the planner is
        // opened, ahead of the share at the end.
        MediaStoreProvider.install();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        resortMenu();
        screen = device.tap(row(R.id.resort_menu_recycler_view, "Daily Planner"));
        screen = device.tap(R.id.pdf_layout);
        // the PDF is written on a thread of its own, which then opens the preview
        for (int i = 0; i < 20 && !(screen instanceof PDFRenderer); i++) screen = device.idle();

        // `touch` is used instead of `tap` because the result is a chooser outside the app, not a
        // new screen.
        Device.touch(screen.findViewById(R.id.pdfDowload));

        Intent chooser = shadowOf(app).getNextStartedActivity();
        // The chooser wraps the actual send intent in `EXTRA_INTENT`, so the type and stream are
        // checked on that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void addonFaqAndCancellationPolicyAreListed() throws Exception {
        resortMenu();
        screen = device.tap(row(R.id.resort_menu_recycler_view, "Vacation Extras"));
        screen = device.tap(row(R.id.category_recycler_view, "Excursions"));
        screen = device.tap(row(R.id.addons_recycler_view, "Rainforest zipline").findViewById(R.id.give_feedback_button));
        // The details activity is kept because `screen` moves on to the FAQ; its cancellation
        // policy button is tapped later.
        Activity details = screen;

        screen = device.tap(R.id.frequently_asked_questions);
        assertEquals(FAQActivity.class, screen.getClass());
        assertTrue(contains(screen.findViewById(R.id.faq_recycler_view), "What should I bring?"));
        assertTrue(contains(screen.findViewById(R.id.faq_recycler_view), "Transfers leave from the lobby."));

        screen = device.tap(details.findViewById(R.id.cancelation_policy));
        assertTrue(contains(screen.findViewById(R.id.faq_recycler_view), "Free cancellation up to 24 hours before."));
        assertTrue(contains(screen.findViewById(R.id.faq_recycler_view), "Later cancellations are charged in full."));
    }

    @Test
    public void ginaTileOpensTheResortsChat() throws Exception {
        resortMenu();

        screen = device.tap(row(R.id.resort_menu_recycler_view, "Connect with GINA"));

        assertEquals(GinaChatActivity.class, screen.getClass());
        // Checks which chat identifier the tile passes as an extra, not only the class that opens.
        assertEquals("lagoon-point-android", screen.getIntent().getStringExtra(GinaChatActivity.EXTRA_SUNSHINE_ID));
    }

    @Test
    public void howAreWeDoingTileOpensTheSurveySiteWhenChatIsOff() throws Exception {
        // A stay at a resort without the chat service.
        logIn("arriving", "Arrive#2024");
        screen = device.tap(R.id.view_vacation_details_button);

        // The survey site opens outside the app, so there is no new screen to store.
        Device.touch(row(R.id.resort_menu_recycler_view, "How are we doing?"));

        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // Only the end of the host is checked, so any path or subdomain passes.
        assertTrue(link.getDataString(), link.getData().getHost().endsWith(".blazeloop.com"));
    }
}
