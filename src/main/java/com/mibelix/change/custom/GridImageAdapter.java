/*
 * Shows the caller's LocalMedia list as grid tiles and, while fewer than selectMax items are held,
 * adds one tile after them for adding more. getItemCount and getItemViewType both read list.size()
 * on every call, so the adapter keeps no copy and relies on the caller notifying it after each
 * change. Taps on the add tile go to openPicture and taps on a picture go to onItemClick with that
 * row's current position. With no listener set, taps do nothing.
 */
package com.mibelix.change.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.mibelix.change.R;

import java.util.List;

/**
 * 反馈图片九宫格：显示已选图片，数量未到 selectMax 时末尾多一个"添加图片"格，点击它回调 openPicture()。
 * The list is the caller's; the caller adds to it and calls notifyDataSetChanged().
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    private final Context context;
    private final List<LocalMedia> list;
    /**
     * Changing this through setSelectMax refreshes no rows by itself, so the add tile appears or
     * disappears only at the next notify.
     */
    private int selectMax = 9;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void openPicture();

        void onItemClick(View v, int position);
    }

    public GridImageAdapter(Context context, List<LocalMedia> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 9 with 3 items gives 4 rows, the last being the add tile; 9 items
        // give 9 rows and no add tile; a list longer than selectMax shows every item.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The index just past the last item is the add tile; when the list is full that index is
        // never asked for, because getItemCount stops at list.size().
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Both types inflate the same item layout, so each branch sets the image and the
            // label's visibility itself.
            holder.image.setImageResource(R.drawable.bg_grid_image_add);
            holder.addText.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.openPicture();
                }
            });
        } else {
            holder.addText.setVisibility(View.GONE);
            Glide.with(context).load(list.get(position).getAvailablePath()).centerCrop()
                    .placeholder(R.drawable.bg_grid_image_add).into(holder.image);
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The position is read at click time rather than captured at bind time, so it
                    // stays right after rows shift; it is RecyclerView.NO_POSITION (-1) if the row
                    // is already being removed.
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View addText;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_grid_image);
            addText = view.findViewById(R.id.tv_grid_add);
        }
    }
}
