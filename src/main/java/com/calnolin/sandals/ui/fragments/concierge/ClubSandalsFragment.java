/*
 * Shows concierge content as a one-column list of header and bullet rows. When the view is
 * created, the fragment gets its own ClubSandalsViewModel and ties its loading flag to the
 * progress dialog. It then builds an empty list bound to the adapter, observes the response
 * LiveData and starts a fetch with "s". Each response is flattened from the subsections of its
 * first section into that shared list, and the adapter is told to redraw.
 */
package com.calnolin.sandals.ui.fragments.concierge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calnolin.sandals.data.remote.model.concierge.ConciergeMainContentSubSection;
import com.calnolin.sandals.databinding.ClubSandalsFragmentBinding;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.models.abs.ConciergeSectionType;
import com.calnolin.sandals.models.abs.IConciergeSection;
import com.calnolin.sandals.models.concierge.ConciergeSection;
import com.calnolin.sandals.ui.adapters.recyclerview.ClubSandalsRecyclerViewAdapter;
import com.calnolin.sandals.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ClubSandalsFragment extends BaseFragment {

    private ClubSandalsViewModel clubSandalsViewModel;
    private ClubSandalsFragmentBinding binding;
    private ClubSandalsRecyclerViewAdapter clubSandalsRecyclerViewAdapter;
    private List<IConciergeSection> conciergeSectionList;


    public static ClubSandalsFragment newInstance() {
        return new ClubSandalsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ClubSandalsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first: init creates the LiveData observed below, and the loading observer has
        // to be registered before the fetch sets the flag to true.
        initViewModel();
        // Creates the list and adapter that setConciergeList fills, so it must come before any
        // response is delivered.
        setRecyclerView();
        clubSandalsViewModel.getClubSandalsLiveData().observe(getViewLifecycleOwner(), conciergeServices -> {
            String jsonResponse = conciergeServices.getInfo().getMainContent().getSections().toString();
            Logger.debug(ClubSandalsFragment.class, "conciergeServices loaded:" + jsonResponse);
            List<ConciergeMainContentSubSection> subSections = conciergeServices.getInfo().getMainContent().getSections().get(0).getSubSections();
            setConciergeList(subSections);

        });
        // Runs each time the view is created; a ViewModel kept across view recreation also hands
        // its last response to the new observer.
        clubSandalsViewModel.fetchConciergeServices("s");
    }
    private void initViewModel() {
        clubSandalsViewModel = new ViewModelProvider(this).get(ClubSandalsViewModel.class);
        clubSandalsViewModel.init();
        clubSandalsViewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // A null loading value counts as false and closes the dialog.
            if (isLoading != null ? isLoading : false) {
                mProgressDialog.show();
            } else {
                safeClose(mProgressDialog);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is only valid between onCreateView and onDestroyView; dropping it here stops
        // the fragment holding the destroyed views.
        binding = null;
    }

    private void setRecyclerView() {
        conciergeSectionList = new ArrayList<>();
        clubSandalsRecyclerViewAdapter = new ClubSandalsRecyclerViewAdapter(conciergeSectionList);
        // A vertical grid with a span count of 1 lays items out as a single-column list.
        binding.clubSandalsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
        binding.clubSandalsRecyclerView.setAdapter(clubSandalsRecyclerViewAdapter);
    }

    /**
     * Rebuilds the list in place, because the adapter holds this same list object. Example:
     * subsection A with bullets [x, y] and subsection B with no content give HEADER A, CONTENT x,
     * CONTENT y, HEADER B.
     */
    private void setConciergeList(List<ConciergeMainContentSubSection> subSections) {
        if(subSections == null || subSections.isEmpty()){
            // A null or empty input returns before clearing, so the rows already shown stay.
            return;
        }
        conciergeSectionList.clear();
        for(ConciergeMainContentSubSection subSection : subSections){
            conciergeSectionList.add(new ConciergeSection(ConciergeSectionType.HEADER, subSection.getTitle()));
            List<String> content = null;
            if(subSection.getContent() != null && !subSection.getContent().isEmpty())
                content = subSection.getContent().get(0).getBullets();
            if(content != null && !content.isEmpty())
                for(String contentString :  content){
                    conciergeSectionList.add(new ConciergeSection(ConciergeSectionType.CONTENT, contentString));
                }
        }
        clubSandalsRecyclerViewAdapter.notifyDataSetChanged();
    }
}
