/*
 * Turns a deep-link URI into attribution: handleDeepLink passes it to DeeplinkResolver with a
 * DeeplinkCallback, which stores the data and reports it through the one static listener shared by
 * all instances.
 */
package com.appsflyer;

import android.content.Context;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib
{
  public static ConversionListener conversionListener;

  public interface ConversionListener
  {
    void onAppOpenAttribution(Map<String, String> paramMap);

    void onAttributionFailure(String paramString);
  }

  public void handleDeepLink(Context paramContext, Uri paramUri)
  {
    // The map starts empty, so only query parameters reach the listener, and the context is held
    // weakly and may be null.
    DeeplinkResolver.resolve(paramUri, new DeeplinkCallback(this, new HashMap<>(), new WeakReference<>(paramContext)));
  }

  static void saveData(Context paramContext, String paramString1, String paramString2)
  {
    paramContext.getSharedPreferences("attribution", Context.MODE_PRIVATE).edit().putString(paramString1, paramString2).apply();
  }

  static void onAppOpenAttribution(Map<String, String> paramMap)
  {
    if (conversionListener != null)
    {
      conversionListener.onAppOpenAttribution(paramMap);
    }
  }
}
