/*
 * Writes leveled messages to the Android log under a "KVA/" tag built from a category. A message
 * is dropped when its level is below the configured threshold, unless a log-tag check has turned
 * on forced logging. The data argument is first turned into text. A string is tried as stored
 * JSON, then as a JSON array, and is otherwise used as it is. Other objects are rendered by their
 * type, with throwables written as stack traces.
 */
package unnamed;

import android.util.Log;

public final class DebugLogger
{
    public volatile int level;
    public volatile boolean forceChecked;
    public volatile boolean forceLogging;

    public final void log( int level, String category, String tag, Object data )
    {
        String s = "";
        int es = this.level;
        // The loggable check runs once, on the first call, and its result is cached in the
        // volatile flags.
        if( !this.forceChecked )
        {
            this.forceLogging = Log.isLoggable( "kochava.forcelogging", Log.VERBOSE );
            this.forceChecked = true;
        }

        // With forcing off, ASSERT-level calls are always dropped, and so is any call below the
        // threshold. For example, a threshold of 4 (INFO) drops a level-3 (DEBUG) call.
        if( !this.forceLogging && (level == Log.ASSERT || es > level) ) { return; }

        // Any failure during conversion is swallowed, so the line is still logged with an empty
        // message after the tag.
        try
        {
            if( data instanceof String )
            {
                JsonStorage J = JsonWrapping.parseStorage( data );
                if( J != null )
                {
                    s = J.getName();
                }
                else
                {
                    JsonArrayWrapper A = JsonWrapping.parseArray( data );
                    s = ( A != null ) ? A.toDisplayString() : (String) data;
                }
            }
            else
            {
                s = ( data instanceof JsonStorage ) ? ( (JsonStorage) data ).getName() : ( data instanceof JsonArrayWrapper ) ? ( (JsonArrayWrapper) data ).toDisplayString() : ( data instanceof Throwable ) ? Log.getStackTraceString( ( (Throwable) data ) ) : ( data == null ) ? "null" : data.toString();
            }
        }
        catch( Throwable t ) {}

        String tagCondensed = LogFormatter.concat( "KVA/", category );
        // Splitting on newlines turns each line, such as each frame of a stack trace, into its own
        // log entry under the same tag.
        String[] messages = (tag + ": " + s).split( "\n" );

        for( String message : messages )
        {
            Log.println( level, tagCondensed, message );
        }
    }
}
