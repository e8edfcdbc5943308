/*
 * Caches asset strings, currently the countries XML, in the private "ASSET_CACHE"
 * SharedPreferences file. Every method reads BaseActivity.context, so that context must be set
 * before any call.
 */
package com.calnolin.sandals.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnolin.sandals.BaseActivity;

public class AssetCache {
	
	public static boolean isCached(String asset){
		SharedPreferences preferences = BaseActivity.context.getSharedPreferences("ASSET_CACHE", Context.MODE_PRIVATE);
		// A missing key and a key stored as "" both count as not cached.
		return !preferences.getString(asset, "").isEmpty();
	}
	
	public static String getCountries(){
		SharedPreferences preferences = BaseActivity.context.getSharedPreferences("ASSET_CACHE", Context.MODE_PRIVATE);
		return preferences.getString("COUNTRIES", "");
	}
	
	public static void cacheCountries(String xmlAsString){
		SharedPreferences preferences = BaseActivity.context.getSharedPreferences("ASSET_CACHE", Context.MODE_PRIVATE);
		SharedPreferences.Editor sharedPreferencesEditor = preferences.edit();
		sharedPreferencesEditor.putString("COUNTRIES", xmlAsString);
		// commit writes synchronously before it returns.
		sharedPreferencesEditor.commit();
	}
}
