/*
 * Shows a list of phone number strings in a RecyclerView and lets the user pick one, which ends
 * the hosting activity with that number as its result. onCreateViewHolder inflates each row and
 * gives it a click listener. PhoneHolder reports the tapped adapter position, and the listener
 * uses it to look up the number in the shared list. onBindViewHolder formats the number for
 * display and gives every row the same alias label.
 */
package com.nornera.clarotv.feature.phones;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.R;
import com.nornera.clarotv.utility.storage.DefaultBoxUtil;
import com.nornera.clarotv.utility.storage.UserDefaultUtil;
import com.nornera.clarotv.utility.validation.ValidatorUtility;
import com.nornera.genericlogin.Application;

import java.util.List;

public class PhonesAdapter extends RecyclerView.Adapter<PhonesAdapter.PhoneHolder> {
    @NonNull
    private List<String> phones;
    /**
     * Activity whose launching intent is reused as the result and which is finished once a number
     * is picked.
     */
    private Activity context;

    public PhonesAdapter(@NonNull List<String> phones, Activity context) {
        this.phones = phones;
        this.context = context;
    }

    @NonNull
    @Override
    public PhoneHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recycler_phones_item, parent, false);
        return new PhoneHolder(view, new OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // On selection the number is stored as the external account id and the default box
                // is removed. The number is then put in the activity's own intent under
                // phone_number_key and returned with RESULT_OK before the activity closes.
                Intent data = context.getIntent();
                UserDefaultUtil.setExternalAccountId(phones.get(position));
                DefaultBoxUtil.removeDefaultBox();
                data.putExtra("phone_number_key",  phones.get(position));
                context.setResult(Activity.RESULT_OK,data);
                context.finish();
            }
        });
    }

    public static class PhoneHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.phone_textView)
        AppCompatTextView phone;
        @BindView(R.id.alias_textView)
        AppCompatTextView alias;

        public PhoneHolder(@NonNull View itemView, final OnItemClickListener onItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's current position in the adapter, not the
                    // one it had when it was bound.
                    onItemClickListener.onClick(v, getAdapterPosition());
                }
            });
        }
    }

    @Override

    public void onBindViewHolder(@NonNull final PhoneHolder holder, final int position) {
        holder.phone.setText(ValidatorUtility.formatStringAsPhoneNumber(phones.get(position)));
        holder.alias.setText(Application.getContext().getString(R.string.claro_tv));

    }

    @Override
    public int getItemCount() {
        return phones.size();
    }

    public interface OnItemClickListener {
        void onClick(View v, int position);
    }

}
