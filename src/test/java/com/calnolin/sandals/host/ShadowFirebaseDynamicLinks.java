package com.calnolin.sandals.host;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host edge for Google Play services, which a Robolectric run lacks: the dynamic-links library asks
 * that service to resolve the link an app was opened with. FirebaseDynamicLinks.getInstance() hands
 * the app one that answers as the service does: no link for an intent that carries none, and for a
 * long dynamic link the deep link in its "link" query parameter. Registered for every test in
 * robolectric.properties.
 */
@Implements(FirebaseDynamicLinks.class)
public class ShadowFirebaseDynamicLinks {

    @Implementation
    protected static FirebaseDynamicLinks getInstance() {
        return new PlayServicesDynamicLinks();
    }

    private static class PlayServicesDynamicLinks extends FirebaseDynamicLinks {

        @Override
        public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
            return getDynamicLink(intent.getData());
        }

        @Override
        public Task<PendingDynamicLinkData> getDynamicLink(Uri uri) {
            String link = uri == null ? null : uri.getQueryParameter("link");
            return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link, 0, 0L, null) {
            });
        }

        @Override
        public DynamicLink.Builder createDynamicLink() {
            throw new UnsupportedOperationException("the app makes no dynamic links");
        }
    }
}
