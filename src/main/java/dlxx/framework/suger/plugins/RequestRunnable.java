/*
 * As a Runnable, carries out one proxied request for GetRequestHeaderCordovaPlugin: it fills the
 * shared RequestContext from three string args, builds the target URL, hands the context to
 * plugin.httpProxy, then calls finishRequest. GET-style actions carry params in the URL, while
 * POST-style actions keep them only in the context.
 */
package dlxx.framework.suger.plugins;

import dlxx.framework.suger.plugins.GetRequestHeaderCordovaPlugin.RequestContext;

import org.json.JSONArray;
import org.json.JSONException;

class RequestRunnable implements Runnable {

	public final GetRequestHeaderCordovaPlugin plugin;
	public final RequestContext ctxRequest;
	public final JSONArray args;

	public RequestRunnable(GetRequestHeaderCordovaPlugin plugin,
			RequestContext ctxRequest, JSONArray args) {
		this.plugin = plugin;
		this.ctxRequest = ctxRequest;
		this.args = args;
	}

	@Override
	public void run() {
		// Action names must match exactly; any other action skips both branches, so run returns
		// without calling finishRequest.
		if ("getJSON".equals(ctxRequest.mAction)
				|| "get".equals(ctxRequest.mAction)) {
			try {
				// Args are read in the order appcode, params, appservercode. If one is missing,
				// the exception is printed and the request is answered with an error, not sent.
				ctxRequest.appcode = args.getString(0);
				ctxRequest.params = args.getString(1);
				ctxRequest.appservercode = args.getString(2);
			} catch (JSONException e) {
				e.printStackTrace();
				GetRequestHeaderCordovaPlugin.finishRequest(plugin, ctxRequest);
				return;
			}

			// An empty params string sends the bare server URL; any other value goes through
			// appendParams on that URL.
			if ("".equals(ctxRequest.params)) {
				ctxRequest.sendGUrl = GetRequestHeaderCordovaPlugin
						.getServerUrl(plugin);
			} else {
				ctxRequest.sendGUrl = GetRequestHeaderCordovaPlugin
						.appendParams(plugin,
								GetRequestHeaderCordovaPlugin
										.getServerUrl(plugin),
								ctxRequest.params);
			}
			// Spaces become %20 after params are appended, so spaces inside params are encoded as
			// well.
			ctxRequest.sendGUrl = ctxRequest.sendGUrl.replaceAll(" ", "%20");

			plugin.httpProxy(ctxRequest);

			GetRequestHeaderCordovaPlugin.finishRequest(plugin, ctxRequest);

		} else if ("post".equals(ctxRequest.mAction)
				|| "postJSON".equals(ctxRequest.mAction)) {

			try {
				ctxRequest.appcode = args.getString(0);
				ctxRequest.params = args.getString(1);
				ctxRequest.appservercode = args.getString(2);
			} catch (JSONException e) {
				e.printStackTrace();
				GetRequestHeaderCordovaPlugin.finishRequest(plugin, ctxRequest);
				return;
			}

			// The POST URL gets no params appended; they stay only in ctxRequest.params.
			ctxRequest.sendPUrl = GetRequestHeaderCordovaPlugin
					.getServerUrl(plugin);
			ctxRequest.sendPUrl = ctxRequest.sendPUrl.replaceAll(" ", "%20");

			plugin.httpProxy(ctxRequest);

			GetRequestHeaderCordovaPlugin.finishRequest(plugin, ctxRequest);

		}
	}

}
