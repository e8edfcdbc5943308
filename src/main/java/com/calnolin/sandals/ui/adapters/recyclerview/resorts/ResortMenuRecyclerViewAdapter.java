/*
 * Shows the resort menu as rows with an icon and a name, hides items flagged as not visible, and
 * emits the tapped ResortMenuItem through the subject behind getPositionClicks. setMenuList swaps
 * in a whole new list and tells the RecyclerView, so every row is bound again from it.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.resorts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.resort.ResortMenuItem;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ResortMenuRecyclerViewAdapter extends RecyclerView.Adapter<ResortMenuRecyclerViewAdapter.MenuViewHolder> {
    private final PublishSubject<ResortMenuItem> onClickSubject = PublishSubject.create();
    private List<ResortMenuItem> menuList;
    private Context context;

    public ResortMenuRecyclerViewAdapter(Context context, List<ResortMenuItem> menuList) {
        this.context = context;
        this.menuList = menuList;

    }

    public List<ResortMenuItem> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<ResortMenuItem> menuList) {
        // The list is replaced by reference, not copied.
        this.menuList = menuList;

        // Without this call the RecyclerView keeps showing rows built from the old list, and its
        // size can differ from the new one.
        notifyDataSetChanged();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.resort_menu_recyclerview_item, parent, false);
        return new MenuViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        final ResortMenuItem menuItem = menuList.get(position);

        if (menuItem != null) {
            // Hidden items still count in getItemCount and keep their position; both branches set
            // visibility, so a recycled view never keeps the other state.
            holder.itemView.setVisibility(menuItem.isVisible() ? View.VISIBLE : View.GONE);
            holder.menuName.setText(menuItem.getName());
            // getIconRes supplies a drawable resource id, not a bitmap or URL.
            holder.menuIcon.setImageResource(menuItem.getIconRes());

            holder.itemView.setOnClickListener(view -> {
                // The item itself is captured, so taps emit the bound item even if the list is
                // later swapped.
                onClickSubject.onNext(menuItem);
            });
        }
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    public Observable<ResortMenuItem> getPositionClicks() {
        return onClickSubject;
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        LinearLayout menuLayout;
        ImageView menuIcon;
        TextView menuName;

        public MenuViewHolder(View itemView) {
            super(itemView);

            //binding
            menuLayout = itemView.findViewById(R.id.menu_item_layout);
            menuName = itemView.findViewById(R.id.menu_name_text_view);
            menuIcon = itemView.findViewById(R.id.menu_icon_view);
        }
    }
}
