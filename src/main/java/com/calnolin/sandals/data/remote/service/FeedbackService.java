/*
 * Declares one call that posts a feedback model for a survey whose id is sent as a query
 * parameter.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.feedback.FeedbackModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The int surveyId is always added to the URL, while the FeedbackModel is serialized as the body.
 */
public interface FeedbackService {
    @POST("api/feedback/response")
    Observable<BaseResponse<Void>> postFeedback(@Query("surveyId") int surveyId, @Body FeedbackModel feedbackModel);
}
