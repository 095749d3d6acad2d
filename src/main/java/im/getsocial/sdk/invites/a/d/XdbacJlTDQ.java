package im.getsocial.sdk.invites.a.d;

import im.getsocial.sdk.invites.a.b.pdwpUtZXDT;

/**
 * Fills the texts and media urls the invite's own content leaves out from the channel's default
 * content, then from the app's. Any of the three may be null.
 */
public final class XdbacJlTDQ {
    private XdbacJlTDQ() {
    }

    public static pdwpUtZXDT getsocial(pdwpUtZXDT appContent, pdwpUtZXDT channelContent, pdwpUtZXDT content) {
        pdwpUtZXDT[] sources = {content, channelContent, appContent};
        pdwpUtZXDT.jjbQypPegg result = pdwpUtZXDT.getsocial();
        for (int i = sources.length - 1; i >= 0; i--) {
            pdwpUtZXDT source = sources[i];
            if (source == null) {
                continue;
            }
            if (source.acquisition() != null) {
                result.getsocial(source.acquisition());
            }
            if (source.mobile() != null) {
                result.attribution(source.mobile());
            }
            if (source.retention() != null) {
                result.acquisition(source.retention());
            }
            if (source.cat() != null) {
                result.retention(source.cat());
            }
            if (source.mau() != null) {
                result.mobile(source.mau());
            }
        }
        return result.getsocial();
    }
}
