/*
 * Shows the foundation screen: a header, a logo and a one-column list of rows fetched from
 * DataManager, where tapping an actionable row opens its link. onCreate builds the adapter over
 * the shared categories list and starts a load. onResume loads again and logs the screen view.
 * Each load shows the progress dialog, and its callback closes it, refills the list in place, adds
 * a footer row when there is footer text, and fills the header views.
 */
package com.calnolin.sandals.ui.activities.foundation;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.databinding.ActivityFoundationListBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;

import java.util.ArrayList;

public class FoundationListActivity extends BaseActivity {

    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";
    public static final String EXTRA_ACTIVITY = "EXTRA_ACTIVITY";
    public static String categoryName = "";
    public static String categoryImage = "";
    public static String categoryDescription = "";
    public static String categoryId = "";
    private ActivityFoundationListBinding binding;
    private String rstCode;
    private int itemCount = 0;
    private FoundationListRecyclerViewAdapter categoriesAdapter;
    /**
     * The adapter is given this same list object, so it must be changed in place and then followed
     * by a notify call, never reassigned.
     */
    private ArrayList<FoundationModel> categories;
    private BottomToolbarMenuElement menuElement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFoundationListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons2();

        // Marks which bottom toolbar item this screen belongs to, using the menu element sent by
        // the caller.
        if (getIntent() != null) {
            rstCode = getIntent().getStringExtra(EXTRA_RST_CODE);
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement);
        }

        // Order matters here: the list must exist before the adapter captures it, and the adapter
        // must exist before the load callback notifies it.
        categories = new ArrayList<>();
        setCategoriesRecyclerView();
        getFoundationctivities();

        binding.topNavBar.detailedLogo.setVisibility(View.GONE);
        binding.topNavBar.topNavLogo.setVisibility(View.VISIBLE);
        binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);

        binding.foundationActivity.learnActivitiesLayout.setOnClickListener(view -> {
            IntentHelper.openLink(this, "https://www.charity.example/");
        });

    }

    /**
     * A GridLayoutManager with one column lays the rows out as a vertical list. Clicks come
     * through the adapter's subject, which only emits rows whose action flag is true, and each
     * click opens that row's URL path.
     */
    private void setCategoriesRecyclerView() {
        categoriesAdapter = new FoundationListRecyclerViewAdapter(this, categories);
        binding.foundationActivity.categoriesFoundationRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.foundationActivity.categoriesFoundationRecyclerView.setAdapter(categoriesAdapter);

        categoriesAdapter.getFoundationClicks().subscribe(foundation -> {
            IntentHelper.openLink(this, foundation.getUrlPath());
        });
    }

    /**
     * Fetches the foundation content asynchronously; the progress dialog stays up until one of the
     * two callbacks closes it.
     */
    private void getFoundationctivities() {
        mProgressDialog.show();

        DataManager.getInstance().getFoundationCategories(
                new DataManager.DataListener<BaseResponse<FoundationApiResponse>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<FoundationApiResponse> baseResponse) {
                        safeClose(mProgressDialog);
                        // A null response leaves the list and the header as they were; the only
                        // effect is that the dialog is closed.
                        if (baseResponse != null && baseResponse.getResponse() != null) {
                            Glide.with(context)
                                    .load(baseResponse.getResponse().getFoundation().getBanner())
                                    .fitCenter()
                                    .centerCrop()
                                    .into(binding.foundationActivity.headerImage);

                            ArrayList<FoundationModel> categoriesFoundation = baseResponse.getResponse().getFoundation().getCategoriesFoundation();

                            // replace the list of Categories with the loaded ones.
                            categories.clear();
                            // Clearing first keeps the load that runs on every onResume from
                            // stacking up duplicate rows.
                            categories.addAll(categoriesFoundation);
                            // This adds a row at the end of the list to be displayed as the footer
                            if (baseResponse.getResponse().getFoundation().getFooter() != null) {
                                // The footer row has an empty icon URL so the adapter hides the
                                // icon, and action false so it shows no chevron and ignores taps.
                                // Its text size of 12 sets it apart from the other rows.
                                FoundationModel footerModel = new FoundationModel();
                                footerModel.setIconUrl( "");
                                footerModel.setText(baseResponse.getResponse().getFoundation().getFooter());
                                footerModel.setUrlPath("");
                                footerModel.setAction(false);
                                footerModel.setTextSize(12);
                                categories.add(footerModel);
                            }
                            // Rebinds every row, since both the size and the contents of the list
                            // may have changed.
                            categoriesAdapter.notifyDataSetChanged();

                            Glide.with(context).load(baseResponse.getResponse().getFoundation().getLogo()).into(binding.foundationActivity.logoImage);
                            binding.foundationActivity.title.setText(baseResponse.getResponse().getFoundation().getHeaderTitle());
                            binding.foundationActivity.subtitle.setText(baseResponse.getResponse().getFoundation().getHeaderSubtitle());
                            binding.foundationActivity.logoTitle.setText(baseResponse.getResponse().getFoundation().getLogoTitle());

                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        safeClose(mProgressDialog);
                        // A failure is only logged, and the list keeps whatever rows it already
                        // had.
                        String errorMsg = throwable.getMessage();
                        Logger.error(FoundationListActivity.class, "Error: " + errorMsg);
                        throwable.printStackTrace();
                    }
                }
        );
    }

    /**
     * onResume also runs right after onCreate, so the first display starts two loads; each one
     * replaces the list, so the rows end up the same.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getFoundationctivities();
        SandalsApplication.trackScreen(this, "Foundation Activity", this.getClass().getSimpleName());
    }

}
