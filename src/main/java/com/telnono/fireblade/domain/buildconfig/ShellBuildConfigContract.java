package com.telnono.fireblade.domain.buildconfig;

/**
 * The build's configuration values: the environment it targets and the SSO service it talks to.
 */
public interface ShellBuildConfigContract {
    Environment getEnvironment();

    String getSsoDomain();

    String getApiVersion();

    enum Environment {
        PROD,
        STAGE,
        UAT,
        QA
    }
}
