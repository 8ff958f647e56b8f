/*
 * Exercises the help screen: its six-row menu, the FAQ list and answers, the failure report and
 * suggestion forms and what they send, the licenses and about screens, and the external support
 * page. setUp builds a HelpActivity for each test and keeps its controller so a test can recreate
 * it. Helpers find the fragment in the main container, tap rows, fill fields, and send a form,
 * waiting for the success fragment. Sent forms are read back from StandIn.server().feedback() as
 * maps of field names to values, newest last.
 */
package com.nornera.genericlogin.views.help;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.ListFragment;

import com.nornera.StandIn;
import com.nornera.genericlogin.Screens;
import com.nornera.genericlogin.R;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.views.assistance.fragments.AssistanceSuccessfulFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    /**
     * Kept so tests can recreate the screen; activity must then be reassigned, because recreation
     * yields a new instance.
     */
    private ActivityController<HelpActivity> controller;
    private HelpActivity activity;

    @Before
    public void setUp() {
        StandIn.start();
        controller = Robolectric.buildActivity(HelpActivity.class).setup();
        activity = controller.get();
    }

    private Fragment shown() {
        // Does not idle the looper; callers idle first, e.g. open does it after every click.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
    }

    private ListView list() {
        return ((ListFragment) shown()).getListView();
    }

    private void open(int row) {
        ListView list = list();
        // The clicked view is one the adapter builds for that row; idling afterwards runs the
        // screen switch the click posts.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private void send(int button) {
        StandIn.click(activity.findViewById(button));
        // Sending goes to the server, so the success fragment shows up only after its reply.
        StandIn.waitFor(() -> shown() instanceof AssistanceSuccessfulFragment);
        assertEquals(activity.getString(R.string.message_sent_successfully), text(R.id.message));
    }

    private Map<String, String> lastFeedback() {
        List<Map<String, String>> all = StandIn.server().feedback();
        // The newest entry is last, at size - 1; with nothing sent this throws an index error.
        return all.get(all.size() - 1);
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void helpListShowsItsSixRows() {
        // Expected titles in row order; both the count and each row's title must match.
        int[] titles = {R.string.frequently_asked_questions_uppercase, R.string.report_failure_uppercase,
                R.string.suggestions_uppercase, R.string.licenses_uppercase, R.string.about_uppercase,
                R.string.information_of_the_service_uppercase};
        ListView list = list();
        assertEquals(titles.length, list.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = list.getAdapter().getView(i, null, list).findViewById(R.id.title);
            assertEquals(activity.getString(titles[i]), title.getText().toString());
        }
        // The action bar title belongs to the help list itself.
        assertEquals(activity.getString(R.string.help), activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aRowReusedFromOneWithoutDescriptionShowsItsOwn() {
        // The list hands the view of a row that scrolled away to the row coming in.
        ListView list = list();
        // Row 0, the FAQ, has no description; reusing its view for row 1 must make the description
        // visible again and set its own text.
        View faq = list.getAdapter().getView(0, null, list);
        TextView description = list.getAdapter().getView(1, faq, list).findViewById(R.id.description);
        assertEquals(View.VISIBLE, description.getVisibility());
        assertEquals(activity.getString(R.string.report_failure_description), description.getText().toString());
    }

    @Test
    public void faqQuestionOpensItsAnswer() {
        open(0);
        // Four questions; row 2 is the third, so it must show faq_3 and answer_3.
        assertEquals(4, list().getAdapter().getCount());
        open(2);
        assertEquals(activity.getString(R.string.faq_3), text(R.id.title_textView));
        assertEquals(activity.getString(R.string.answer_3), text(R.id.answer_textView));
    }

    @Test
    public void reportFailureGoesOutWithTheStoredEmailAndChosenReason() {
        // The stored email and account id must prefill the form and go out as email and phone.
        UserData.fromJson("{\"customer\":{\"userProfile\":{\"email\":\"luis@example.com\"}}}").saveInSecurePreference();
        UserData.saveUserExternalAccountId("8495550201");
        open(1);
        assertEquals("luis@example.com", text(R.id.email));
        ((RadioGroup) activity.findViewById(R.id.report_failure_options)).check(R.id.report_failure_option_2);
        type(R.id.message, "La imagen se congela");
        send(R.id.send_failure);

        Map<String, String> failure = lastFeedback();
        assertEquals("failures", failure.get("kind"));
        // Option 2 maps to code C02, and the comment is the code, an asterisk, then the message,
        // e.g. "C02*La imagen se congela".
        assertEquals("C02", failure.get("category"));
        assertEquals("C02*La imagen se congela", failure.get("comment"));
        assertEquals("luis@example.com", failure.get("email"));
        assertEquals("8495550201", failure.get("phone"));
        // Sent with the app's version name, the same one the about screen shows.
        assertEquals("1.2", failure.get("versionName"));
    }

    @Test
    public void suggestionGoesOutWithPhoneEmailAndMessage() {
        open(2);
        type(R.id.contact_number, "8095550101");
        type(R.id.email, "ana@example.com");
        type(R.id.message, "Más canales en la guía");
        send(R.id.send_suggestion);

        Map<String, String> suggestion = lastFeedback();
        assertEquals("suggestions", suggestion.get("kind"));
        assertEquals("8095550101", suggestion.get("contactNumber"));
        assertEquals("ana@example.com", suggestion.get("email"));
        assertEquals("Más canales en la guía", suggestion.get("comment"));
    }

    @Test
    public void licencesListTheSixLibrariesUnderApache() {
        open(3);
        // The license text lives in the license library's own TextView, hence its R class.
        String shown = text(com.melvavio.licensefragment.R.id.tvLicense);
        for (String library : new String[]{"Android Source Code", "Retrofit", "OkHttp", "Gson", "Mosby", "Butter Knife"}) {
            assertTrue(library, shown.contains(library));
        }
        assertTrue(shown.contains("Apache License, Version 2.0"));
        assertEquals(activity.getString(R.string.licenses), activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void aboutShowsTheVersionTheSupportEmailAndTheTerms() {
        open(4);
        // The version line puts the word "Versión" before the same version name that is sent with
        // the feedback.
        assertEquals("Versión 1.2", text(R.id.app_version));

        StandIn.click(activity.findViewById(R.id.app_support));
        Intent chooser = started();
        // Support opens a chooser that wraps an email intent whose recipients are exactly the
        // about_email string.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{activity.getString(R.string.about_email)}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        StandIn.click(activity.findViewById(R.id.app_terms_and_conditions));
        Intent terms = started();
        assertEquals(TermsAndConditionsActivity.class.getName(), terms.getComponent().getClassName());
        // Turning the phone re-creates the terms screen, fragment included.
        ActivityController<TermsAndConditionsActivity> controller =
                Robolectric.buildActivity(TermsAndConditionsActivity.class, terms).setup().recreate();
        // Read after recreation, the web view must still have loaded the terms page from the app's
        // assets.
        WebView webView = controller.get().findViewById(R.id.webview);
        assertEquals("file:///android_asset/terms.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void serviceInformationOpensTheSupportPage() {
        open(5);
        Intent browser = started();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Service information opens the support page in a browser rather than a screen of its own.
        assertEquals("http://support.example/home-services/tv/", browser.getDataString());
    }

    @Test
    public void aReportBeingWrittenStaysOpenWhenThePhoneTurns() {
        open(1);
        type(R.id.message, "Sin sonido");
        // The report form and the text typed into it must survive the new instance.
        activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sin sonido", text(R.id.message));
    }

    @Test
    public void reportNeedsEveryFieldAndAValidEmailBeforeSending() {
        // Counted first so the end can show that neither refused attempt reached the server.
        int before = StandIn.server().feedback().size();
        open(1);
        type(R.id.message, "Sin sonido");
        StandIn.click(activity.findViewById(R.id.send_failure));
        // The email is still empty here, so the empty-field check fires first.
        assertEquals(activity.getString(R.string.empty_fields), Screens.dialogMessage());

        // Now filled, but the address has no part after the domain's dot, so the format check
        // refuses it.
        type(R.id.email, "luis@example");
        StandIn.click(activity.findViewById(R.id.send_failure));
        assertEquals(activity.getString(R.string.invalid_email_address), Screens.dialogMessage());
        assertEquals(before, StandIn.server().feedback().size());
    }

    @Test
    public void failureCodeFollowsTheChosenOption() {
        // 0 marks no choice; clearing the group must give an empty code, so the comment is
        // "*falla". Options 1 to 5 give C01 to C05.
        int[] options = {0, R.id.report_failure_option_1, R.id.report_failure_option_2, R.id.report_failure_option_3,
                R.id.report_failure_option_4, R.id.report_failure_option_5};
        String[] codes = {"", "C01", "C02", "C03", "C04", "C05"};
        open(1);
        for (int i = 0; i < options.length; i++) {
            RadioGroup group = activity.findViewById(R.id.report_failure_options);
            if (options[i] == 0) group.clearCheck(); else group.check(options[i]);
            type(R.id.email, "luis@example.com");
            type(R.id.message, "falla");
            send(R.id.send_failure);
            assertEquals(codes[i], lastFeedback().get("category"));
            assertEquals(codes[i] + "*falla", lastFeedback().get("comment"));
            // Pops the success fragment to get back to the form for the next round.
            activity.getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
