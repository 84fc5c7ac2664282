/*
 * The test starts the app against a config that enables the proxy and lists one proxy, then waits
 * until that config has been loaded. It builds a selector through the same factory and provider
 * the mediator uses. It then calls select directly on one listed-host URI and one unlisted-host
 * URI and compares the proxies returned.
 */
package ir.tapsell.mediation.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.tapsell.mediation.core.TapsellConfigKt;
import ir.tapsell.mediation.core.di.CoreComponent;
import ir.tapsell.mediation.core.internal.TapsellInternals;
import ir.tapsell.mediation.testing.HostApp;
import ir.tapsell.mediation.testing.StandIns;

/**
 * With proxyEnabled and a proxy list in the config, the mediator's proxy selector sends the listed
 * ad-network hosts (and their subdomains) through the configured proxy and every other host
 * direct. The proxy host is never contacted: select only names it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProxySelectionTest {
    @Rule
    public final StandIns standIns = new StandIns();

    @Test
    public void listedHostsGoThroughTheConfiguredProxyAndOthersDirect() throws Exception {
        // This fragment is added to the config the server hands out, which turns the proxy on with
        // a single HTTP proxy at port 3128.
        HostApp.pointAt(standIns.server, standIns.ntp,
                "\"proxyEnabled\":true,\"proxyList\":[{\"host\":\"proxy.standin.example\",\"port\":3128}],");
        HostApp.manifest(HostApp.APP_KEY);
        HostApp.start();
        CoreComponent core = TapsellInternals.INSTANCE.getComponent(CoreComponent.class);
        // Waiting for the server's config id ensures the selector below reads the proxy settings
        // rather than a config that has none.
        assertTrue(HostApp.await(() -> TapsellConfigKt.getConfigId(core.tapsellConfig()).equals("standin-config-1")));

        // The selector is cast to the concrete type to reach the instance the factory builds from
        // the core component's current config.
        TapsellProxySelector selector = (TapsellProxySelector) new TapsellProxySelectorFactory(new CoreConfigProvider(core)).get();

        // This URI uses a subdomain host, so a match here shows that subdomains of listed hosts
        // are covered too.
        List<Proxy> listed = selector.select(URI.create("https://cdn.unity3d.com/ad.mp4"));
        assertEquals(1, listed.size());
        assertEquals(Proxy.Type.HTTP, listed.get(0).type());
        InetSocketAddress address = (InetSocketAddress) listed.get(0).address();
        assertEquals("proxy.standin.example", address.getHostString());
        assertEquals(3128, address.getPort());

        // An unlisted host gets a one-element list holding NO_PROXY, not an empty list.
        assertEquals(Collections.singletonList(Proxy.NO_PROXY), selector.select(URI.create("https://news.example.org/")));
    }
}
