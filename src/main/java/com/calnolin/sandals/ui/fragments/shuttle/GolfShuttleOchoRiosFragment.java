/*
 * Shows the shuttle schedule for the resort code passed in the arguments as a vertical list with
 * dividers. onViewCreated reads the code, builds the view model and the list, then calls
 * fetchShuttleSchedule and observes the LiveData it returns. ShuttleScheduleConverter turns each
 * non-null response into list items, which replace the list contents. A separate loading flag from
 * the view model shows and hides the progress dialog. Order matters: the view model must be
 * initialised before the fetch, and the schedules list must exist before the observer can fill it.
 */
package com.calnolin.sandals.ui.fragments.shuttle;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.converter.ShuttleScheduleConverter;
import com.calnolin.sandals.databinding.GolfShuttleOchoRiosFragmentBinding;
import com.calnolin.sandals.models.abs.IGolfShuttleItem;
import com.calnolin.sandals.ui.adapters.recyclerview.resorts.shuttle.GolfShuttleOchoRecyclerViewAdapter;
import com.calnolin.sandals.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GolfShuttleOchoRiosFragment extends BaseFragment {

    private GolfShuttleOchoRiosFragmentBinding binding;
    private GolfShuttleOchoRecyclerViewAdapter shuttleRecyclerViewAdapter;
    private String rstCode;
    private GolfShuttleOchoRiosViewModel shuttlesViewModel;
    /**
     * Same list given to the adapter; responses clear and refill it rather than replacing it.
     */
    private List<IGolfShuttleItem> schedules;

    public static GolfShuttleOchoRiosFragment newInstance(Bundle args) {
        GolfShuttleOchoRiosFragment fragment = new GolfShuttleOchoRiosFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = GolfShuttleOchoRiosFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            rstCode = getArguments().getString("EXTRA_RST_CODE");
        }

        initViewModel();
        setShuttleRecyclerView();

        // A fetch is requested every time the view is created; because LiveData hands its last
        // value to a new observer, a response already stored is shown at once, before the new one
        // arrives.
        shuttlesViewModel.fetchShuttleSchedule(rstCode).observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                schedules.clear();
                schedules.addAll(ShuttleScheduleConverter.getInstance().convertShuttleSchedule(getContext(), response));
                shuttleRecyclerViewAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initViewModel() {
        // Scoped to this fragment and keyed by the resort code; init returns early when this
        // instance has already run it, as happens after the view is recreated.
        shuttlesViewModel = new ViewModelProvider(this).get(rstCode, GolfShuttleOchoRiosViewModel.class);
        shuttlesViewModel.init();

        shuttlesViewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // True shows the dialog, while false or null closes it through safeClose.
            if (isLoading != null && isLoading) {
                mProgressDialog.show();
            } else {
                safeClose(mProgressDialog);
            }
        });
    }

    private void setShuttleRecyclerView() {
        // Reads the theme's list divider and insets its bottom by dimen_1 pixels; the TypedArray
        // is recycled once the drawable has been taken from it.
        int[] attrs = new int[]{android.R.attr.listDivider};
        TypedArray typedArray = getBaseActivity().obtainStyledAttributes(attrs);
        Drawable divider = typedArray.getDrawable(0);
        int margin = getResources().getDimensionPixelSize(R.dimen.dimen_1);
        InsetDrawable insetDivider = new InsetDrawable(divider, 0, 0, 0, margin);
        typedArray.recycle();
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getBaseActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(insetDivider);

        // Created before the adapter and before the fetch observer in onViewCreated, which fills
        // it.
        schedules = new ArrayList<>();

        shuttleRecyclerViewAdapter = new GolfShuttleOchoRecyclerViewAdapter(getContext(), schedules);
        binding.shuttlesRecyclerView.setHasFixedSize(false);
        binding.shuttlesRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
        binding.shuttlesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.shuttlesRecyclerView.addItemDecoration(dividerItemDecoration);
        binding.shuttlesRecyclerView.setAdapter(shuttleRecyclerViewAdapter);
    }
}
