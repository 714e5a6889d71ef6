/*
 * Both callbacks only log, under tag "DraviZa", so a success for list index 3 reads
 * "onAdLoadSuccess : <network> <format> 3", the form the tests count by prefix and trailing index.
 */
package com.draviza.mediation;

import com.draviza.mediation.constants.AdFormat;
import com.draviza.mediation.constants.AdNetworkName;

// The mediation manager: the adapters report their loads here.
public class DraviZa {

    private static final DraviZa instance = new DraviZa();

    public static DraviZa Instance() {
        return instance;
    }

    public void onAdLoadSuccess(AdNetworkName network, AdFormat format, int adManagerListIndex) {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, "DraviZa", "onAdLoadSuccess", network + " " + format, String.valueOf(adManagerListIndex));
    }

    public void onAdLoadFailed(AdNetworkName network, AdFormat format, int adManagerListIndex) {
        CALogManager.Instance().Log(CALogManager.LogType.INFO, "DraviZa", "onAdLoadFailed", network + " " + format, String.valueOf(adManagerListIndex));
    }
}
