/*
 * Lists categories with their name and channel count, and opens OrderedByCategoryGuideActivity
 * when one is tapped. onCreateViewHolder gives each holder a click listener that reads the
 * category at the clicked position and passes its name and id as intent extras. onBindViewHolder
 * fills the two text views.
 */
package com.nornera.clarotv.feature.category;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nornera.clarotv.R;
import com.nornera.clarotv.feature.guide.categoryguide.OrderedByCategoryGuideActivity;
import com.nornera.clarotv.model.category.Category;
import com.nornera.genericlogin.Application;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    /**
     * Kept as passed in; CategoryFragment clears and refills this same list, then notifies.
     */
    private List<Category> categoryList;

    public CategoryAdapter(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_category_item, viewGroup, false);

        return new CategoryHolder(view, new CategoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, final int position) {
                Intent intent = new Intent(view.getContext(), OrderedByCategoryGuideActivity.class);
                intent.putExtra("category", categoryList.get(position).getName());
                intent.putExtra("category_id", categoryList.get(position).getId());
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder categoryHolder, int i) {
        categoryHolder.categoryName.setText(categoryList.get(i).getName());
        // The singular noun is used only for exactly one channel. For example, 1 gives "1" plus
        // the channel string, while 0 or 5 get the channels string.
        categoryHolder.channelQuantity.setText(String.valueOf(categoryList.get(i).getChannelsQuantity())+" "+
                (categoryList.get(i).getChannelsQuantity()==1 ?
                Application.getContext().getResources().getString(R.string.channel):
                Application.getContext().getResources().getString(R.string.channels))
        );
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public static class CategoryHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.text_category_name) TextView categoryName;
        @BindView(R.id.text_channels_quantity) TextView channelQuantity;

        public CategoryHolder(@NonNull View itemView, final OnItemClickListener onItemClickListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because holders are reused across rows.
                    onItemClickListener.onClick(v,getAdapterPosition());
                }
            });
        }
    }
}
