package unnamed

/**
 * Card type, last four digits, sale items and session id may be absent from the response.
 */
data class EvReceiptRemoteEntity(

    @JsonField("transaction_id")
    val transactionId : String,

    @JsonField("card_type")
    val cardType : String?,

    @JsonField("last_four")
    val lastFour : String?,

    @JsonField("cdr")
    val cdr : EvReceiptCdrRemoteEntity,

    @JsonField("sale_items")
    val saleItems : List<EvReceiptCdrSaleItem>?,

    @JsonField("session_id")
    val sessionId : String?

)
