/*
 * When run, opens one named asset from the app's assets and wraps the stream in an AssetStream. It
 * then closes the stream and registers the AssetStream with TaskRunner.
 */
package app.assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import app.tasks.AssetStream;
import app.tasks.AssetTask;
import app.tasks.TaskRunner;

public final class AssetLoadTask extends AssetTask
{
    public final Context context;
    public final String assetName;

    public AssetLoadTask(final Context context, final String assetName)
    {
        this.context = context;
        this.assetName = assetName;
    }

    @Override
    public void run()
    {
        InputStream input = null;
        AssetStream assetStream;
        try
        {
            input = this.context.getAssets().open(this.assetName);
            assetStream = new AssetStream(input);
        }
        catch (final IOException e)
        {
            // A missing or unreadable asset becomes an unchecked IllegalStateException that names
            // the asset, so registration below is never reached.
            throw new IllegalStateException(this.assetName + " missing from assets", e);
        }
        finally
        {
            // The stream is null only when open() itself threw; a failure while closing is
            // swallowed.
            if (input != null)
            {
                try
                {
                    input.close();
                }
                catch (final IOException ignore) {}
            }
        }
        TaskRunner.register(assetStream);
    }
}
