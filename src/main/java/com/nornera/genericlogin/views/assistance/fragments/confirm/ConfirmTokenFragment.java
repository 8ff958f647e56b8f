/*
 * Collects a reset token and a new password typed twice, checks them locally, and passes the token
 * and new password to ConfirmTokenPresenter. The Go key on the confirm field and the Next menu
 * item both lead to confirmToken. Validation stops at the first rule that fails and shows only
 * that rule's message. When onSuccess is called, the fragment is replaced by a success screen. The
 * three fields are filled by ButterKnife in onViewCreated, so nothing may read them before that
 * callback.
 */
package com.nornera.genericlogin.views.assistance.fragments.confirm;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.genericlogin.R;
import com.nornera.genericlogin.utils.CheckFields;
import com.nornera.genericlogin.utils.Utils;
import com.nornera.genericlogin.views.BaseMVPFragment;
import com.nornera.genericlogin.views.assistance.fragments.AssistanceSuccessfulFragment;

public class ConfirmTokenFragment extends BaseMVPFragment {

    @BindView(R.id.token) EditText tokenEdit;
    @BindView(R.id.new_password) EditText newPasswordEdit;
    @BindView(R.id.confirm_password) EditText confirmPasswordEdit;

    public static ConfirmTokenFragment getInstance(){
        return new ConfirmTokenFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is never called, so the Next item would not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_confirm_token, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come first: the three EditText fields stay null until ButterKnife fills
        // them, and the next statement uses confirmPasswordEdit.
        ButterKnife.bind(this, view);

        confirmPasswordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the Go action submits; returning false for any other action leaves it to
                // the default handling.
                if(actionId == EditorInfo.IME_ACTION_GO){
                    confirmToken();
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A NullPointerException raised by the animation is printed and swallowed, so the screen
        // is still shown without the animation.
        try{
            animateWith(
                R.id.token_container, R.id.token_container_divider,
                R.id.password_container, R.id.password_container_divider,
                R.id.confirm_password_divider, R.id.confirm_password
            );
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set on every resume, so it is restored when this fragment comes back from
        // the back stack.
        setTitle(R.string.type_token);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_next, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        final int id = item.getItemId();

        // Next submits the form, but the superclass result is returned in every case.
        if (id == R.id.action_next)
            confirmToken();

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onSuccess(String message) {
        super.onSuccess(message);

        // The success screen shows a fixed string; the message argument only reaches the
        // superclass.
        replaceFragment(
            AssistanceSuccessfulFragment.getInstance(
                getString(R.string.type_token_successful_message)
            )
        );
    }

    @Override
    public ConfirmTokenPresenter createPresenter() {
        return new ConfirmTokenPresenter(getContext());
    }

    /**
     * Rules run in order: empty fields first, then length, then mismatch. For example, if
     * requires(...) is false but minLength(7, newPasswordEdit) is true, the message is
     * invalid_lenght formatted with the new-password hint in lower case and 7, and the mismatch
     * check never runs.
     */
    private boolean fieldsHasErrors() {

        String msg = "";
        boolean hasError = false;

        if (CheckFields.requires(tokenEdit, newPasswordEdit, confirmPasswordEdit)){
            msg = getString(R.string.empty_fields);
            hasError = true;
        }else if(CheckFields.minLength(7, newPasswordEdit)){
            msg = getString(
                R.string.invalid_lenght,
                newPasswordEdit.getHint().toString().toLowerCase(),
                7
            );
            hasError = true;
        }else if (CheckFields.hasntSameValue(newPasswordEdit, confirmPasswordEdit)){
            msg = getString(R.string.mismatched_passwords);
            hasError = true;
        }

        // At most one message is shown per attempt, and a true result stops confirmToken before
        // any request is made.
        if (hasError) showErrorMessage(msg);

        return hasError;

    }

    private void confirmToken(){
        if (!fieldsHasErrors()){
            Utils.toggleSoftKey(getContext());
            // The loading dialog opens before the asynchronous request starts, so it is already
            // showing when the presenter's callback arrives.
            loadingDialog.showDialogWith(R.string.please_wait, R.string.validating_entered_data);

            // Only the token and the new password are sent; the confirm field serves only the
            // mismatch check above.
            final String token = tokenEdit.getText().toString();
            final String newPassword = newPasswordEdit.getText().toString();

            ((ConfirmTokenPresenter) getPresenter()).performConfirmation(token, newPassword);
        }

    }

}
