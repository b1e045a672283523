// Stand-in for the LiveChat in-app chat SDK (com.livechatinc.inappchat): the registry does not serve it.
// The chat window configuration (licence, group, visitor name and e-mail, custom parameters).
package com.livechatinc.inappchat;

import java.util.Map;

public class ChatWindowConfiguration {
    public final String licenceNumber;
    public final String groupId;
    public final String visitorName;
    public final String visitorEmail;
    public final Map<String, String> customParameters;

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName, String visitorEmail,
                                   Map<String, String> customParameters) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customParameters = customParameters;
    }
}
