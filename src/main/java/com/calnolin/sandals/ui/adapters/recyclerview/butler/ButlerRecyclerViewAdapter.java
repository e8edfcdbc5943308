/*
 * Builds the questionnaire list: each question becomes a row whose view type comes from its type
 * id, giving a checkbox list, a three-button radio group, or a title with only a comment box.
 * Binding writes user input straight into the model objects: comments through a text watcher,
 * radio choices through the options' selected flags, and checkbox ticks through the nested
 * checkbox adapter. Radio questions also own a nested modal list; choosing an option activates the
 * modals whose trigger equals that option's id and notifies each modal row so its extra checkboxes
 * show or hide. Listeners are detached before views are reset so a recycled row never writes into
 * another question.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.butler;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.butler.ButlerModal;
import com.calnolin.sandals.data.remote.model.butler.ButlerQuestion;
import com.calnolin.sandals.data.remote.model.butler.ButlerQuestionOption;
import com.calnolin.sandals.utilities.AppTextWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ButlerRecyclerViewAdapter extends RecyclerView.Adapter<ButlerRecyclerViewAdapter.ViewHolder> {

    private final Context context;
    private final List<ButlerQuestion> butlerQuestions;

    public ButlerRecyclerViewAdapter(Context context, List<ButlerQuestion> butlerQuestions) {
        this.context = context;
        this.butlerQuestions = butlerQuestions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        // Only view type 0 gets the checkbox layout; types 1 and 2 share the general item layout,
        // and the comment-only path hides the radio group inside it.
        switch (viewType) {
            case 0: // Checkboxes
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.butler_checkbox_recyclerview, parent, false);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.butler_recyclerview_item, parent, false);
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Dispatches on the type returned by getItemViewType, so both methods must agree on the
        // numbers 0, 1 and 2.
        switch (holder.getItemViewType()) {
            case 2:
                getButlerCommentOnlyView(holder, position);
                break;
            case 1:
                getButlerRadioGroupView(holder, position);
                break;
            case 0:
                getButlerCheckboxView(holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Maps the question type id to a view type: id 2 gives 2 (comment only), id 4 gives 1
        // (radio), and any other id or a null question falls back to 0; e.g. type id 3 renders as
        // a checkbox list.
        ButlerQuestion question = butlerQuestions.get(position);

        if (question != null) {
            int typeId = question.getQuestionTypeId();

            switch (typeId) {
                case 2: // Comments only
                    return 2;
                case 4: //Selections
                    return 1;
            }
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return butlerQuestions.size();
    }

    private void getButlerCommentOnlyView(ViewHolder holder, int position) {
        ButlerQuestion butlerQuestion = butlerQuestions.get(position);

        if (butlerQuestion != null) {
            setTitle(butlerQuestion, holder, position);

            if (butlerQuestion.isShowComments()) {
                setComments(butlerQuestion, holder);
            } else {
                holder.commentsLayout.setVisibility(View.GONE);
            }

            // The shared layout contains the radio group, so it is hidden explicitly here; a
            // recycled radio row would otherwise keep showing its buttons.
            holder.radioGroup.setVisibility(View.GONE);
        }
    }

    private void getButlerRadioGroupView(ViewHolder holder, int position) {
        ButlerQuestion butlerQuestion = butlerQuestions.get(position);

        if (butlerQuestion != null) {
            setTitle(butlerQuestion, holder, position);

            if (butlerQuestion.isShowComments()) {
                setComments(butlerQuestion, holder);
            } else {
                holder.commentsLayout.setVisibility(View.GONE);
            }

            holder.radioGroup.setVisibility(View.VISIBLE);
            // The old listener is removed before the buttons are restored from the model, so the
            // setChecked calls below don't run the reset-and-select logic against this or a
            // previously bound question.
            holder.radioGroup.setOnCheckedChangeListener(null);

            // Holds the option whose selected flag is set; if several are, the one at the highest
            // of the first three indices wins, and null means no modal gets activated.
            ButlerQuestionOption optionSelected = null;

            List<ButlerQuestionOption> butlerQuestionOptions = butlerQuestion.getQuestionOptions();

            // Only the first three options have buttons; each slot is hidden when its option is
            // missing or inactive, and options past index 2 are never shown.
            if (!butlerQuestionOptions.isEmpty()) {
                ButlerQuestionOption buttonOneOption = butlerQuestionOptions.get(0);

                if (!buttonOneOption.isActive()) {
                    holder.optionOne.setVisibility(View.GONE);
                } else {
                    holder.optionOne.setVisibility(View.VISIBLE);
                    holder.optionOne.setText(buttonOneOption.getOptionText());
                    holder.optionOne.setChecked(buttonOneOption.isSelected());
                    if (buttonOneOption.isSelected())
                        optionSelected = buttonOneOption;
                }
            } else {
                holder.optionOne.setVisibility(View.GONE);
            }

            if (butlerQuestionOptions.size() > 1) {
                ButlerQuestionOption buttonTwoOption = butlerQuestionOptions.get(1);

                if (!buttonTwoOption.isActive()) {
                    holder.optionTwo.setVisibility(View.GONE);
                } else {
                    holder.optionTwo.setVisibility(View.VISIBLE);
                    holder.optionTwo.setText(buttonTwoOption.getOptionText());
                    holder.optionTwo.setChecked(buttonTwoOption.isSelected());
                    if (buttonTwoOption.isSelected())
                        optionSelected = buttonTwoOption;
                }
            } else {
                holder.optionTwo.setVisibility(View.GONE);
            }

            if (butlerQuestionOptions.size() > 2) {
                ButlerQuestionOption buttonThreeOption = butlerQuestionOptions.get(2);

                if (!buttonThreeOption.isActive()) {
                    holder.optionThree.setVisibility(View.GONE);
                } else {
                    holder.optionThree.setVisibility(View.VISIBLE);
                    holder.optionThree.setText(buttonThreeOption.getOptionText());
                    holder.optionThree.setChecked(buttonThreeOption.isSelected());
                    if (buttonThreeOption.isSelected())
                        optionSelected = buttonThreeOption;
                }
            } else {
                holder.optionThree.setVisibility(View.GONE);
            }

            List<ButlerModal> modals = butlerQuestion.getModals();

            if (modals == null)
                modals = new ArrayList<>();

            // A new modal adapter is created per bind, and active flags are computed from the
            // restored selection before the listener is attached, so the modals match the saved
            // answer on first display.
            ButlerModalRecyclerViewAdapter butlerModalRecyclerViewAdapter = new ButlerModalRecyclerViewAdapter(context, modals);
            holder.modalRecycleView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
            holder.modalRecycleView.setAdapter(butlerModalRecyclerViewAdapter);
            updateModalsActiveStatus(optionSelected, butlerModalRecyclerViewAdapter, modals);
            setRadioButtonListeners(butlerQuestion, holder, butlerModalRecyclerViewAdapter, modals);
        }
    }

    private void getButlerCheckboxView(ViewHolder holder, int position) {
        ButlerQuestion butlerQuestion = butlerQuestions.get(position);

        if (butlerQuestion != null) {
            setTitle(butlerQuestion, holder, position);

            if (butlerQuestion.isShowComments()) {
                setComments(butlerQuestion, holder);
            } else {
                holder.commentsLayout.setVisibility(View.GONE);
            }

            List<ButlerQuestionOption> butlerQuestionOptions = butlerQuestion.getQuestionOptions();

            // A question without an option list clears the nested adapter so a recycled row
            // doesn't show another question's checkboxes.
            if (butlerQuestionOptions == null) {
                holder.checkboxRecyclerView.setAdapter(null);
                return;
            }

            ButlerCheckboxRecyclerViewAdapter butlerCheckboxRecyclerViewAdapter = new ButlerCheckboxRecyclerViewAdapter(butlerQuestionOptions);
            holder.checkboxRecyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
            holder.checkboxRecyclerView.setAdapter(butlerCheckboxRecyclerViewAdapter);
        }
    }

    private void setTitle(ButlerQuestion butlerQuestion, ViewHolder holder, int position) {
        // Numbers questions by adapter position: position 0 with text "Arrival" gives "1.
        // Arrival". Locale.US keeps the digits ASCII whatever the device locale.
        holder.title.setText(String.format(Locale.US, "%d. %s", (position + 1), butlerQuestion.getQuestionText()));
        holder.subtitle.setVisibility(View.GONE);
    }

    private void setComments(ButlerQuestion butlerItem, ViewHolder viewHolder) {
        viewHolder.commentsLayout.setVisibility(View.VISIBLE);

        // The previous watcher is bound to whichever question this holder showed before; it must
        // be detached before the field is cleared, or setText("") would erase that question's
        // stored comments.
        if (viewHolder.commentsWatcher != null)
            viewHolder.additionalCommentsField.removeTextChangedListener(viewHolder.commentsWatcher);
        viewHolder.additionalCommentsField.setText("");
        viewHolder.max1000Characters.setText(context.getText(R.string.max_characters));

        // The counter shows 1000 minus the current length, e.g. 250 typed characters display "750
        // characters"; an empty field shows the max-characters string and stores an empty comment.
        viewHolder.commentsWatcher = new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                viewHolder.additionalCommentsField.setBackgroundColor(Color.WHITE);

                if (viewHolder.additionalCommentsField.getText().toString().isEmpty()) {
                    viewHolder.max1000Characters.setText(context.getText(R.string.max_characters));
                    butlerItem.setComments("");
                } else {
                    int remainingCharacters = 1000 - viewHolder.additionalCommentsField.getText().toString().length();
                    viewHolder.max1000Characters.setText(String.format(Locale.US, "%d characters", remainingCharacters));
                    butlerItem.setComments(viewHolder.additionalCommentsField.getText().toString());
                }
            }
        };
        viewHolder.additionalCommentsField.addTextChangedListener(viewHolder.commentsWatcher);

        // The watcher is attached before the saved text is restored, so this setText runs it once
        // and the counter reflects the restored length; with nothing saved the field stays empty
        // under the default counter text.
        if (!TextUtils.isEmpty(butlerItem.getComments())) {
            viewHolder.additionalCommentsField.setText(butlerItem.getComments());
        }
    }

    private void setRadioButtonListeners(ButlerQuestion question, ViewHolder holder, ButlerModalRecyclerViewAdapter adapter, List<ButlerModal> modals) {
        // Runs for user taps and for programmatic checks alike; it clears every option's selected
        // flag, then marks only the option whose button id matches checkedId.
        holder.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            // Reset all options to not selected
            for (ButlerQuestionOption option : question.getQuestionOptions()) {
                option.setSelected(false);
            }

            // Find the option matching the checked radio button
            ButlerQuestionOption optionSelected = null;

            // Buttons map to options by index, in the same order used when binding: button one is
            // option 0, button two option 1, button three option 2.
            if (checkedId == holder.optionOne.getId()) {
                optionSelected = question.getQuestionOptions().get(0);
            } else if (checkedId == holder.optionTwo.getId()) {
                optionSelected = question.getQuestionOptions().get(1);
            } else if (checkedId == holder.optionThree.getId()) {
                optionSelected = question.getQuestionOptions().get(2);
            }

            // Update the selected option and modals
            if (optionSelected != null) {
                optionSelected.setSelected(true);
                updateModalsActiveStatus(optionSelected, adapter, modals);
            }
        });
    }

    private void updateModalsActiveStatus(ButlerQuestionOption optionSelected, ButlerModalRecyclerViewAdapter adapter, List<ButlerModal> modals) {
        // Does nothing when there are no modals or no adapter.
        if (modals != null && !modals.isEmpty() && adapter != null) {
            for (int i = 0; i < modals.size(); i++) {
                ButlerModal modal = modals.get(i);
                // With no selected option no modal is triggered
                modal.setActive(optionSelected != null && modal.getQuestionTrigger() == optionSelected.getOptionId());
                // Each index is notified separately so the modal adapter rebinds that row and
                // shows or hides its extra fields.
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * One holder class serves both inflated layouts, looking up every view by id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView subtitle;
        RadioGroup radioGroup;
        RadioButton optionOne;
        RadioButton optionTwo;
        RadioButton optionThree;
        RecyclerView checkboxRecyclerView;
        LinearLayout commentsLayout;
        EditText additionalCommentsField;
        TextView max1000Characters;
        RecyclerView modalRecycleView;
        /**
         * Keeps the watcher currently attached to the comment field so the next bind can detach it
         * before reusing the field.
         */
        AppTextWatcher commentsWatcher;

        ViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            radioGroup = itemView.findViewById(R.id.yes_no_maybe_radio_group);
            optionOne = itemView.findViewById(R.id.radio_button_1);
            optionTwo = itemView.findViewById(R.id.radio_button_2);
            optionThree = itemView.findViewById(R.id.radio_button_3);
            checkboxRecyclerView = itemView.findViewById(R.id.butler_checkbox_recycler_view);
            commentsLayout = itemView.findViewById(R.id.comments_layout);
            additionalCommentsField = itemView.findViewById(R.id.additional_comments_field);
            max1000Characters = itemView.findViewById(R.id.max_1000_characters);
            modalRecycleView = itemView.findViewById(R.id.butler_modal_recycler_view);

            // While the comment field has focus, the parent is asked not to intercept touches so
            // dragging scrolls the text inside the field rather than the question list; a scroll
            // action re-allows interception and consumes the event, and otherwise returning false
            // lets the EditText handle the touch itself.
            additionalCommentsField.setOnTouchListener((view, motionEvent) -> {
                if (additionalCommentsField.hasFocus()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            });
        }

    }
}
