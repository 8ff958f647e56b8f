/*
 * Collects a failure report made of a category picked in a radio group, an email prefilled from
 * stored user data, and a comment. Submit validates the fields, shows a loading dialog and passes
 * the data to ReportFailurePresenter. When the presenter succeeds, onSuccess swaps this form for a
 * confirmation screen. The chosen category becomes a code string that is sent on its own and also
 * as the prefix of the content.
 */
package com.nornera.genericlogin.views.help.fragments.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.CheckFields;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.BaseMVPFragment;
import com.nornera.genericlogin.views.assistance.fragments.AssistanceSuccessfulFragment;

public class ReportFailureFragment extends BaseMVPFragment {

    @BindView(R.id.report_failure_options)
    RadioGroup failureOptionsGroup;
    @BindView(R.id.email)
    EditText emailEdit;
    @BindView(R.id.message)
    EditText commentEdit;

    public static ReportFailureFragment getInstance() {
        return new ReportFailureFragment();
    }

    @Override public View onCreateView(LayoutInflater inflater,
                                       ViewGroup container,
                                       Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report_failure, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the prefill below, since emailEdit stays null until the bindings are
        // set.
        ButterKnife.bind(this, view);

        // With no stored user data the field starts empty, and the required-field check then makes
        // the user type an email.
        emailEdit.setText(UserData.loadFromSecurePreference() != null ?
                UserData.loadFromSecurePreference().getCustomer().getUserProfile().getEmail() : "");
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // A NullPointerException from a missing view only skips the animation.
            animateWith(R.id.report_failure_message, R.id.email_container,
                    R.id.report_failure_options_container);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override public void onResume() {
        super.onResume();
        setTitle(R.string.report_failure);
    }

    @Override public ReportFailurePresenter createPresenter() {
        return new ReportFailurePresenter(getContext());
    }

    @Override public void onSuccess(String message) {
        super.onSuccess(message);
        // Replaces this form with a confirmation screen that carries the sent-successfully
        // message.
        replaceFragment(AssistanceSuccessfulFragment
                .getInstance(getString(R.string.message_sent_successfully)));
    }

    @OnClick(R.id.send_failure)
    public void submit() {
        // When validation fails, fieldsHasErrors has already shown the message, so nothing else
        // happens.
        if (!fieldsHasErrors()) {
            Utils.toggleSoftKey(getContext());
            loadingDialog.showDialogWith(R.string.please_wait, R.string.validating_entered_data);
            String email = emailEdit.getText().toString();
            String content = getContent();
            ((ReportFailurePresenter) getPresenter())
                    .makeFeedback(content, email, null, getCodeForSelectedFailureOption());
        }
    }

    private boolean fieldsHasErrors() {
        String errorMessage;
        boolean hasErrors;

        // The empty check runs first, so an empty email reports empty fields rather than an
        // invalid address.
        if (CheckFields.requires(new EditText[]{emailEdit, commentEdit})) {
            errorMessage = getString(R.string.empty_fields);
            hasErrors = true;
        } else if (CheckFields.invalidEmail(emailEdit)) {
            errorMessage = getString(R.string.invalid_email_address);
            hasErrors = true;
        } else {
            errorMessage = "";
            hasErrors = false;
        }

        if (hasErrors) showErrorMessage(errorMessage);

        return hasErrors;
    }

    /**
     * Joins the code and the comment with an asterisk. Option 2 with "App crashes" gives "C02*App
     * crashes"; with no option checked the content is "*App crashes".
     */
    private String getContent() {
        String comment = commentEdit.getText().toString();
        return String.format("%s*%s", getCodeForSelectedFailureOption(), comment);
    }

    /**
     * getCheckedRadioButtonId returns -1 when nothing is checked. That matches no option id, so
     * the result is "".
     */
    private String getCodeForSelectedFailureOption() {
        int checkedId = failureOptionsGroup.getCheckedRadioButtonId();
        return checkedId == R.id.report_failure_option_1 ? "C01" :
                checkedId == R.id.report_failure_option_2 ? "C02" :
                        checkedId == R.id.report_failure_option_3 ? "C03" :
                                checkedId == R.id.report_failure_option_4 ? "C04" :
                                        checkedId == R.id.report_failure_option_5 ? "C05" : "";
    }
}
