/*
 * Shows concierge content as a single-column list of header and bullet rows, using the same
 * ViewModel and adapter types as ClubSandalsFragment but fetching with "b". On view creation it
 * sets up its own fragment-scoped ViewModel and loading-dialog observer, builds an empty list
 * bound to the adapter, observes the response, then starts the fetch. The observer flattens the
 * first section's subsections into the list and leaves out any subsection titled Reservations:.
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
import com.calnolin.sandals.databinding.ConciergeFragmentBinding;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.models.abs.ConciergeSectionType;
import com.calnolin.sandals.models.abs.IConciergeSection;
import com.calnolin.sandals.models.concierge.ConciergeSection;
import com.calnolin.sandals.ui.adapters.recyclerview.ClubSandalsRecyclerViewAdapter;
import com.calnolin.sandals.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ConciergeFragment extends BaseFragment {

    private ConciergeFragmentBinding binding;
    private ClubSandalsViewModel conciergeViewModel;
    private ClubSandalsRecyclerViewAdapter clubSandalsRecyclerViewAdapter;
    private List<IConciergeSection> conciergeSectionList;


    public static ConciergeFragment newInstance() {
        return new ConciergeFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ConciergeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before the observer below, because init creates the LiveData that
        // getClubSandalsLiveData returns.
        initViewModel();
        setRecyclerView();
        conciergeViewModel.getClubSandalsLiveData().observe(getViewLifecycleOwner(), conciergeServices -> {
            String jsonResponse = conciergeServices.getInfo().getMainContent().getSections().toString();
            Logger.debug(ConciergeFragment.class, "conciergeServices loaded:" + jsonResponse);
            // Only the subsections of the first section in the response are shown.
            List<ConciergeMainContentSubSection> subSections = conciergeServices.getInfo().getMainContent().getSections().get(0).getSubSections();
            setConciergeList(subSections);
        });
        conciergeViewModel.fetchConciergeServices("b");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold a view hierarchy that no longer exists.
        binding = null;
    }

    private void initViewModel() {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it is a separate
        // instance from the one ClubSandalsFragment uses.
        conciergeViewModel = new ViewModelProvider(this).get(ClubSandalsViewModel.class);
        conciergeViewModel.init();
        conciergeViewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // Null counts as not loading.
            if (isLoading != null ? isLoading : false) {
                mProgressDialog.show();
            } else {
                safeClose(mProgressDialog);
            }
        });
    }

    private void setRecyclerView() {
        // The adapter keeps a reference to this list, so setConciergeList changes it in place
        // rather than replacing it.
        conciergeSectionList = new ArrayList<>();
        clubSandalsRecyclerViewAdapter = new ClubSandalsRecyclerViewAdapter(conciergeSectionList);
        binding.clubSandalsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false));
        binding.clubSandalsRecyclerView.setAdapter(clubSandalsRecyclerViewAdapter);
    }

    /**
     * Example: subsections Reservations: with bullets [r], Dining with bullets [a, b] and Spa with
     * null content give HEADER Dining, CONTENT a, CONTENT b, HEADER Spa. A null or empty input
     * returns before clearing, so the previous rows stay.
     */
    private void setConciergeList(List<ConciergeMainContentSubSection> subSections) {
        if(subSections == null || subSections.isEmpty()){
            return;
        }
        conciergeSectionList.clear();
        for(ConciergeMainContentSubSection subSection : subSections){
            // The comparison ignores case, so a title of RESERVATIONS: is dropped too.
            if(subSection.getTitle().equalsIgnoreCase("Reservations:"))
                continue;
            conciergeSectionList.add(new ConciergeSection(ConciergeSectionType.HEADER, subSection.getTitle()));
            // Only the bullets of the first content entry are read; missing content leaves just
            // the header row.
            List<String> content = subSection.getContent() == null || subSection.getContent().isEmpty()
                    ? null : subSection.getContent().get(0).getBullets();
            if(content != null && !content.isEmpty())
                for(String contentString :  content){
                    conciergeSectionList.add(new ConciergeSection(ConciergeSectionType.CONTENT, contentString));
                }
        }
        clubSandalsRecyclerViewAdapter.notifyDataSetChanged();
    }
}
