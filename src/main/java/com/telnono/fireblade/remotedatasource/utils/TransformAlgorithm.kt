package com.telnono.fireblade.remotedatasource.utils

/**
 * Enum class with the cipher transformation name of each algorithm
 */
public enum class TransformAlgorithm(
    public val algorithmName: String
) {

    /**
     * RSA_NONE_OAEP_SHA1_MGF1
     *
     */
    RSA_NONE_OAEP_SHA1_MGF1Padding("RSA/NONE/OAEPwithSHA-1andMGF1Padding"),

    /**
     * RSA_NONE_PKCS1
     *
     */
    RSA_NONE_PKCS1Padding("RSA/NONE/PKCS1PADDING")
}
