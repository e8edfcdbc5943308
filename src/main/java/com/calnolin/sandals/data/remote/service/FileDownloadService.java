/*
 * Declares a single GET that downloads any file from a URL chosen at call time.
 */
package com.calnolin.sandals.data.remote.service;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FileDownloadService {
    @GET
    Observable<Response<ResponseBody>> downloadFileFromUrl(@Url String fileUrl);
}
