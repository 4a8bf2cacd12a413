/*
 * Runs Apple sign-in inside a dialog by loading the authorize page in a WebView and watching every
 * navigation it makes. When a navigation starts with the redirect URL built in onViewCreated,
 * handleUrl takes over. If the URL carries the cancellation marker, the dialog closes. Otherwise
 * handleUrl takes the text after "token=", URL-decodes it and parses it as JSON into an
 * AppleSignInResponse, which goes to the host. The host context must implement
 * AppleSignInResponseCallback, because onAttach throws otherwise. The callback is held only
 * between onAttach and onDetach.
 */
package com.brinerix.z5.registration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.brinerix.z5.R;
import com.brinerix.z5.Z5App;
import com.brinerix.z5.objects.AppleSignInResponse;
import com.brinerix.z5.utils.AppleConstants;
import com.brinerix.z5.utils.LocaleUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class AppleSiginWebViewFragment extends DialogFragment {

    WebView webView;
    ProgressBar progressBar;

    /**
     * Set in onAttach and cleared in onDetach. handleUrl checks it for null, so a result that
     * arrives after detach is dropped.
     */
    private AppleSignInResponseCallback callback;
    /**
     * Built fresh on each onViewCreated using the current user language. Both
     * shouldOverrideUrlLoading overloads compare against it as a prefix.
     */
    private String redirectionUrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.apple_signin_layout, container);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Fails fast at attach time instead of failing later when a sign-in result arrives.
        if (context instanceof AppleSignInResponseCallback) {
            callback = (AppleSignInResponseCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement AppleSignInResponseCallback");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // A new random value is made on every view creation and sent as the state parameter.
        String randomState = UUID.randomUUID().toString();
        redirectionUrl = "https://streaming.example/" + LocaleUtils.getUserLanguage() + "/apple-token";
        // The query string is joined by hand and nothing is URL-encoded here, so the spaces inside
        // response_type and scope are written already encoded as %20.
        String appleSignInUrl = "https://appleid.apple.com/auth/authorize?" +
                "response_type=" + "code%20id_token" +
                "&v=" + "1.1.6" +
                "&response_mode=" + "form_post" +
                "&client_id=" + "YOUR_APPLE_SERVICE_ID" +
                "&scope=" + "name%20email" +
                "&state=" + randomState +
                "&redirect_uri=" + redirectionUrl;

        System.out.println("Apple Sign-in-Url: " + appleSignInUrl);


        webView = view.findViewById(R.id.webview);
        progressBar = view.findViewById(R.id.progressBar);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the spinner when any page finishes loading; nothing in this class shows it
                // again.
                progressBar.setVisibility(View.GONE);
            }

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(redirectionUrl)) {
                    handleUrl(url);
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                final String url = request.getUrl().toString();
                if (url.startsWith(redirectionUrl)) {
                    handleUrl(url);
                    return true;
                }
                return false;
            }

            // split takes the text between the first "token=" and any later one. For example
            // "...?token=%7B%22a%22%3A1%7D" splits into two pieces, and the second decodes to
            // {"a":1}.
            private void handleUrl(String url) {
                String decodedValue = "";
                Z5App.log("Apple Token = ", url != null? url : "");
                if (url != null && url.contains("user_cancelled_authorize")) {
                    dismiss();
                } else if (url != null && url.contains("token=")) {
                    decodedValue = decodeValue(url.split("token=")[1]);
                    // When the decoded text begins with a colon, every colon in it is removed and
                    // the ends are trimmed before the JSON check.
                    if (decodedValue.startsWith(":")) {
                        decodedValue = decodedValue.replace(":", "").trim();
                    }
                    Z5App.log("Apple Token Decoded = ", decodedValue);
                    // Text that is not valid JSON is ignored, which leaves the dialog open with no
                    // callback.
                    if (AppleConstants.isJSONValid(decodedValue)) {
                        AppleSignInResponse appleSignInResponse = new Gson().fromJson(decodedValue, AppleSignInResponse.class);

                        if (callback != null && appleSignInResponse != null) {
                            // The dialog is dismissed before the host receives the response.
                            dismiss();
                            callback.onResponse(appleSignInResponse);
                        }
                    }
                }
            }
        });

        webView.loadUrl(appleSignInUrl);
    }

    /**
     * URLDecoder turns %XX sequences into UTF-8 characters and '+' into a space. UTF-8 support is
     * guaranteed by the platform, so the catch is not reached in practice.
     */
    public static String decodeValue(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException(ex.getCause());
        }
    }

    @Override
    public int getTheme() {
        return R.style.DialogTheme;
    }


    /**
     * The host activity implements this to receive the parsed sign-in response.
     */
    public interface AppleSignInResponseCallback {
        void onResponse(AppleSignInResponse response);
    }

}
