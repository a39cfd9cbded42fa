package unnamed;

import java.util.List;

/**
 * The parameters of ParameterizedUrlRequest (declared nowhere; written from its reads and from
 * SsoFlowStarter, whose FlowPayload it is): the url template (a widget flow's path) and the values
 * that fill its remaining placeholders.
 */
public final class UrlTemplateParams {
    public final String url;
    public final List<String> formatArgs;

    public UrlTemplateParams(String url, List<String> formatArgs) {
        this.url = url;
        this.formatArgs = formatArgs;
    }
}
