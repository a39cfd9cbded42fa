/*
 * Immutable value for one log request. It holds two millisecond times, client info, a numeric and
 * a named log source, the list of log events and a QoS tier, each returned by the getter that
 * LogRequestBase declares. Equality reads the other side only through those getters. The hash
 * mixes the same seven fields in the same order, so equal requests hash alike.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.ArrayList;
import java.util.List;

public final class LogRequest extends LogRequestBase {

    public final long requestTimeMs;

    public final long requestUptimeMs;

    public final ClientInfo clientInfo;

    /**
     * logSource and logSourceName may each be null; equals counts two nulls as a match.
     */
    public final Integer logSource;

    public final String logSourceName;

    public final List<LogEvent> logEvents;

    public final QosTier qosTier;

    public LogRequest(long requestTimeMs, long requestUptimeMs, com.google.android.datatransport.cct.internal.b clientInfo, Integer logSource, String logSourceName, ArrayList logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        // The list is stored as given, so later changes the caller makes to it show through
        // getLogEvents and change equals and hashCode.
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override
    public final List<LogEvent> getLogEvents() {
        return this.logEvents;
    }

    @Override
    public final Integer getLogSource() {
        return this.logSource;
    }

    @Override
    public final String getLogSourceName() {
        return this.logSourceName;
    }

    @Override
    public final QosTier getQosTier() {
        return this.qosTier;
    }

    @Override
    public final long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public final long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + requestTimeMs + ", requestUptimeMs=" + requestUptimeMs + ", clientInfo=" + clientInfo + ", logSource=" + logSource + ", logSourceName=" + logSourceName + ", logEvents=" + logEvents + ", qosTier=" + qosTier + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LogRequestBase can match, not only this class. Each nullable field matches when both
        // sides are null or when this side's equals accepts the other's value.
        if (obj instanceof LogRequestBase) {
            LogRequestBase other = (LogRequestBase) obj;
            if (this.requestTimeMs == other.getRequestTimeMs() && this.requestUptimeMs == other.getRequestUptimeMs()
                    && (this.clientInfo != null ? this.clientInfo.equals(other.getClientInfo()) : other.getClientInfo() == null)
                    && (this.logSource != null ? this.logSource.equals(other.getLogSource()) : other.getLogSource() == null)
                    && (this.logSourceName != null ? this.logSourceName.equals(other.getLogSourceName()) : other.getLogSourceName() == null)
                    && (this.logEvents != null ? this.logEvents.equals(other.getLogEvents()) : other.getLogEvents() == null)
                    && (this.qosTier != null ? this.qosTier.equals(other.getQosTier()) : other.getQosTier() == null)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by xoring its high and low 32 bits. Then each field in
        // turn is xored into the running value, which is multiplied by 1000003, and a null field
        // contributes 0. Example: with requestTimeMs 0, the first step is (0 ^ 1000003) * 1000003.
        // qosTier is xored in last, without a final multiply.
        int result = ((((int) (requestTimeMs ^ requestTimeMs >>> 32) ^ 1000003) * 1000003 ^ (int) (requestUptimeMs >>> 32 ^ requestUptimeMs)) * 1000003
                ^ (clientInfo == null ? 0 : clientInfo.hashCode())) * 1000003;
        result = (result ^ (logSource == null ? 0 : logSource.hashCode())) * 1000003;
        result = (result ^ (logSourceName == null ? 0 : logSourceName.hashCode())) * 1000003;
        result = (result ^ (logEvents == null ? 0 : logEvents.hashCode())) * 1000003;
        return result ^ (qosTier != null ? qosTier.hashCode() : 0);
    }

    // Not usable: always throws.
    public LogRequest() {
        throw null;
    }
}
