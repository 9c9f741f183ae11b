/*
 * Receives the resolver's result for one deep link: on success it merges the query parameters into
 * the starting map, saves that map as JSON and passes it to AppsFlyerLib, and on failure it saves
 * the map and tells the listener. Saving reads the context through the weak reference on each
 * call.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class DeeplinkCallback
  implements DeeplinkResolver.Callback
{
  private AppsFlyerLib lib;
  /**
   * Holds the map given by handleDeepLink, which is a new empty HashMap there.
   */
  private Map attributionData;
  private WeakReference contextRef;
  
  DeeplinkCallback(AppsFlyerLib paramAppsFlyerLib, Map paramMap, WeakReference paramWeakReference)
  {
    lib = paramAppsFlyerLib;
    attributionData = paramMap;
    contextRef = paramWeakReference;
  }
  
  @Override
  public final void onAttributionDataReceived(Map<String, String> paramMap)
  {
    // Resolver entries overwrite keys already present, changing the map passed to the constructor
    // in place.
    for (String key : paramMap.keySet())
    {
      attributionData.put(key, paramMap.get(key));
    }
    // Data is saved before the listener is called, so the stored JSON has the keys the listener
    // sees, and it is saved even when no listener is set.
    reportDeeplinkAttribution(attributionData);
    AppsFlyerLib.onAppOpenAttribution(attributionData);
  }
  
  @Override
  public final void onAttributionFailed(String paramString)
  {
    if (AppsFlyerLib.conversionListener != null)
    {
      // Data is stored only when a conversion listener exists, and before that listener hears of
      // the failure.
      reportDeeplinkAttribution(attributionData);
      AppsFlyerLib.conversionListener.onAttributionFailure(paramString);
    }
  }
  
  // Stores the attribution data as JSON while the context is still alive.
  private void reportDeeplinkAttribution(Map<String, String> paramMap)
  {
    // The context is held weakly; once collected, nothing is stored.
    Context context = (Context)contextRef.get();
    if (context != null)
    {
      AppsFlyerLib.saveData(context, "deeplinkAttribution", new JSONObject(paramMap).toString());
    }
  }
}
