/*
 * Collects a suggestion made of a phone number, an email prefilled from stored user data, and a
 * comment. Submit requires all three, checks the email format, shows a loading dialog and sends
 * the data through SuggestionPresenter. When the presenter succeeds, onSuccess replaces the form
 * with a confirmation screen.
 */
package com.nornera.genericlogin.views.help.fragments.suggestion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.models.UserData;
import com.nornera.genericlogin.utils.CheckFields;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.BaseMVPFragment;
import com.nornera.genericlogin.views.assistance.fragments.AssistanceSuccessfulFragment;

public class SuggestionFragment extends BaseMVPFragment {

    @BindView(R.id.contact_number)
    EditText phoneEdit;
    @BindView(R.id.email)
    EditText emailEdit;
    @BindView(R.id.message)
    EditText commentEdit;

    public static SuggestionFragment getInstance() {
        return new SuggestionFragment();
    }

    @Override public View onCreateView(LayoutInflater inflater,
                                       ViewGroup container,
                                       Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_suggestions, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the prefill below, because emailEdit is null until bound.
        ButterKnife.bind(this, view);

        // With no stored user data the email starts empty and must be typed in.
        emailEdit.setText(UserData.loadFromSecurePreference() != null ?
                UserData.loadFromSecurePreference().getCustomer().getUserProfile().getEmail() : "");
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // Animates the three input containers together. A NullPointerException from a missing
            // view only skips the animation.
            animateWith(R.id.contact_number_container, R.id.email_container, R.id.message_container);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override public void onResume() {
        super.onResume();
        setTitle(R.string.suggestions);
    }

    @Override public SuggestionPresenter createPresenter() {
        return new SuggestionPresenter(getContext());
    }

    @Override public void onSuccess(String message) {
        super.onSuccess(message);
        // Swaps the form for a confirmation screen showing the sent-successfully message.
        replaceFragment(AssistanceSuccessfulFragment
                .getInstance(getString(R.string.message_sent_successfully)));
    }

    @OnClick(R.id.send_suggestion)
    public void submit() {
        // When validation fails, fieldsHasErrors has already shown the message and nothing is
        // sent.
        if (!fieldsHasErrors()) {
            Utils.toggleSoftKey(getContext());
            loadingDialog.showDialogWith(R.string.please_wait, R.string.validating_entered_data);
            String comment = commentEdit.getText().toString();
            String email = emailEdit.getText().toString();
            // Unlike the failure report, the phone number is required here and is passed to the
            // presenter.
            String contactNumber = phoneEdit.getText().toString();
            ((SuggestionPresenter) getPresenter())
                    .makeSuggestion(comment, email, contactNumber);
        }
    }

    private boolean fieldsHasErrors() {
        String errorMessage;
        boolean hasErrors;

        // Empty fields are checked before the email format, so a blank email reports empty fields.
        // Only the first error found is shown.
        if (CheckFields.requires(new EditText[]{phoneEdit, emailEdit, commentEdit})) {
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
}
