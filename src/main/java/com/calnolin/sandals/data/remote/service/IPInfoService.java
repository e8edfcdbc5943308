/*
 * Defines Retrofit lookups of the caller's network location against three absolute hosts, which
 * override the base URL; two responses parse into IpInfoModel and one returns raw text.
 */
package com.calnolin.sandals.data.remote.service;

import com.calnolin.sandals.data.remote.model.IpInfoModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IPInfoService {

    @GET("http://api.ipstack.com/check")
    Observable<IpInfoModel> getIpStackInfo(@Query("access_key") String accessCode);

    @GET("https://ipinfo.io/json")
    Observable<IpInfoModel> getLimitedIpInfo();

    @GET("https://api.wipmania.com/")
    Observable<String> getFreeIpInfo();
}
