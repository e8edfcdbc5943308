package com.calnolin.sandals.data.remote.model.restaurant;

import com.calnolin.sandals.data.remote.model.abs.BaseResponse;

/**
 * Answer of a reservation create. The service returns it bare rather than as
 * BaseResponse&lt;SendReservationResponse&gt;, but the body is that same envelope.
 */
public class CreateReservationResponse extends BaseResponse<SendReservationResponse> {
}
