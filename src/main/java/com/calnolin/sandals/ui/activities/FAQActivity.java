/*
 * Shows either the FAQ list or the cancellation policy for an add-on category, chosen by the
 * EXTRA_FAQ flag and fetched from the URL in EXTRA_URL. onCreate reads the extras, sets the header
 * image and titles, then starts one DataManager request. The callback turns the response into FAQ
 * items via setFAQPolicyInfo, which builds each answer text through parseParagraphs and
 * parseBullets. The list is then handed to a single-column RecyclerView. onStart refreshes the
 * cart badge from the cart of the current trip.
 */
package com.calnolin.sandals.ui.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.addon.faq.AddonFAQ;
import com.calnolin.sandals.data.remote.model.addon.faq.AddonFAQPolicy;
import com.calnolin.sandals.data.remote.model.addon.faq.AddonQuestion;
import com.calnolin.sandals.data.remote.model.addon.faq.CancellationPolicy;
import com.calnolin.sandals.data.remote.model.addon.faq.CancellationPolicyResponse;
import com.calnolin.sandals.data.remote.model.addon.faq.FAQResponse;
import com.calnolin.sandals.databinding.ActivityFaqBinding;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.FAQ;
import com.calnolin.sandals.models.ShoppingCart;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.activities.oeee.OEEIndexActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.FAQRecyclerViewAdapter;
import com.calnolin.sandals.utilities.ImageHelper;

import java.util.ArrayList;
import java.util.List;

public class FAQActivity extends BaseActivity {

	public static final String EXTRA_FAQ = "EXTRA_FAQ";
	public static final String EXTRA_URL = "EXTRA_URL";
	public static final String EXTRA_CATEGORY = "EXTRA_CATEGORY";

	private ActivityFaqBinding binding;

	private boolean isFAQ;
	private String policyURL;

	@Override
	public void onStart() {
		super.onStart();
		// The size check keeps tripIndex inside the inherited shoppingCarts list, so a stale index
		// skips the badge update instead of throwing.
		if (shoppingCarts != null && shoppingCarts.size() > tripIndex && shoppingCarts.get(tripIndex) != null) {
			ShoppingCart sC = shoppingCarts.get(tripIndex);
			TextView cart = findViewById(R.id.items_in_cart);
			cart.setText(String.valueOf(sC.addonsInCart.size()));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityFaqBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setSupportActionBar(binding.toolbar);
		setButtons2();

		// Extras must be read before the subtitle and request below, since both depend on isFAQ
		// and policyURL; with no intent, isFAQ stays false and the policy path runs.
		if (getIntent() != null) {
			isFAQ = getIntent().getBooleanExtra(EXTRA_FAQ, false);
			policyURL = getIntent().getStringExtra(EXTRA_URL);
			setHeaderImage(getIntent().getStringExtra(EXTRA_CATEGORY));
		}

		BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.TRIPS);

		// The title comes from a static field of OEEIndexActivity and only replaces the layout's
		// title when it is non-empty.
		if (!TextUtils.isEmpty(OEEIndexActivity.categoryName)) {
			binding.faqLayout.title.setText(OEEIndexActivity.categoryName);
		}
		binding.faqLayout.subtitle.setText(getString(isFAQ ? R.string.faq_title : R.string.cancellation_policy_title));
		// One list is shared by the request callback; it stays empty and no adapter is set if the
		// response is null or has no entries.
		List<FAQ> faqList = new ArrayList<>();
		if (isFAQ) {
			getFAQ(faqList);
		} else {
			getCancellationPolicies(faqList);
		}
	}

	private void getFAQ(final List<FAQ> faqList) {
		// Only the first AddonFAQ's questions are used; each question becomes one FAQ item whose
		// answer joins all of its policies.
		DataManager.getInstance().getFAQ(policyURL, new DataManager.DataListener<BaseResponse<FAQResponse>>() {
			@Override
			public void onDataLoaded(BaseResponse<FAQResponse> data) {
				if (data != null && data.getResponse() != null) {
					List<AddonFAQ> fAQS = data.getResponse().getFaqs();
					if (fAQS != null && !fAQS.isEmpty()) {
						List<AddonQuestion> questions = fAQS.get(0).getQuestions();
						for (AddonQuestion Q : questions) {
							FAQ faq = new FAQ();
							List<AddonFAQPolicy> policies = Q.getAnswer();
							setFAQPolicyInfo(faq, policies);
							// The question is assigned after setFAQPolicyInfo because the parse
							// methods reset faq.question to an empty string; in the reverse order
							// every question would be blanked.
							faq.question = Q.getQuestion();
							faqList.add(faq);
						}
						setFAQRecyclerView(faqList);
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				String message = e.getMessage();
				Logger.error(FAQActivity.class, "Error: " + message);
				e.printStackTrace();
			}
		});
	}

	private void setFAQRecyclerView(List<FAQ> faqList) {
		final FAQRecyclerViewAdapter adapter = new FAQRecyclerViewAdapter(faqList);
		// A GridLayoutManager with a span count of 1 and vertical orientation lays the items out
		// as a plain list.
		final GridLayoutManager layoutManager = new GridLayoutManager(FAQActivity.this, 1, RecyclerView.VERTICAL, false);
		binding.faqLayout.faqRecyclerView.setLayoutManager(layoutManager);
		binding.faqLayout.faqRecyclerView.setAdapter(adapter);
	}

	private void getCancellationPolicies(final List<FAQ> faqList) {
		DataManager.getInstance().getCancellationPolicies(policyURL, new DataManager.DataListener<BaseResponse<CancellationPolicyResponse>>() {
			@Override
			public void onDataLoaded(BaseResponse<CancellationPolicyResponse> data) {
				if (data != null && data.getResponse() != null) {
					List<CancellationPolicy> cP = data.getResponse().getPolicies();
					if (cP != null && !cP.isEmpty()) {
						// Only the first cancellation policy is shown, as a single FAQ item with
						// no question, because the parse methods leave it empty.
						List<AddonFAQPolicy> policies = cP.get(0).getPolicy();
						FAQ faq = new FAQ();
						setFAQPolicyInfo(faq, policies);
						faqList.add(faq);
						setFAQRecyclerView(faqList);
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				String message = e.getMessage();
				Logger.error(FAQActivity.class, "Error: " + message);
				e.printStackTrace();
			}
		});
	}

	/**
	 * Maps a category label to a bundled drawable. An empty or unknown label leaves the layout's
	 * own header image in place, and two package labels share one drawable.
	 */
	private void setHeaderImage(String category) {
		Bitmap headerImage = null;
		if (!TextUtils.isEmpty(category)) {
			switch (category) {
				case "Packages (NEW)":
				case "Rekindle Romance Package":
					headerImage = BitmapFactory.decodeResource(getResources(), R.drawable.extras_rekindle);
					break;
				case "Tours & Excursions":
					headerImage = BitmapFactory.decodeResource(getResources(), R.drawable.tours_and_excursions);
					break;
				case "Dinners":
					headerImage = BitmapFactory.decodeResource(getResources(), R.drawable.extras_candlelight_bg);
					break;
				case "Spa Treatments":
					headerImage = BitmapFactory.decodeResource(getResources(), R.drawable.extras_spa_bg);
					break;
				case "Scuba Diving Courses":
					headerImage = BitmapFactory.decodeResource(getResources(), R.drawable.extras_scuba_bg);
					break;
			}
			if (headerImage != null) {
				// The decoded bitmap is scaled to the display width before it is set, so the
				// header fills the screen horizontally.
				binding.faqLayout.headerImage.setImageBitmap(ImageHelper.getScaledBitmapByDisplayWidth(headerImage, this));
			}
		}
	}

	/**
	 * Each parse call appends to faq.answer. When a policy has both paragraphs and bullets, both
	 * are kept in that order. Across several policies, every one with content is kept in order.
	 */
	private void setFAQPolicyInfo(FAQ faq, List<AddonFAQPolicy> policies) {
		for (AddonFAQPolicy p : policies) {
			List<String> bullets = p.getBullets();
			List<String> paragraphs = p.getParagraphs();

			if (paragraphs != null && !paragraphs.isEmpty()) {
				parseParagraphs(faq, paragraphs);
			}
			if (bullets != null && !bullets.isEmpty()) {
				parseBullets(faq, bullets);
			}
		}
	}

	/**
	 * Each bullet becomes one line prefixed with a bullet sign and a space; for example, ["A","B"]
	 * appends "• A\n• B\n".
	 */
	private void parseBullets(FAQ faq, List<String> bullets) {
		faq.question = "";
		StringBuilder b = new StringBuilder();
		for (String bullet : bullets) {
			b.append("\u2022 ").append(bullet).append("\n");
		}
		faq.answer += b.toString();
	}

	/**
	 * Each paragraph is followed by a newline, so ["X","Y"] appends "X\nY\n" and leaves a trailing
	 * line break.
	 */
	private void parseParagraphs(FAQ faq, List<String> paragraphs) {
		faq.question = "";
		StringBuilder p = new StringBuilder();
		for (String paragraph : paragraphs) {
			p.append(paragraph).append("\n");
		}
		faq.answer += p.toString();
	}
}
