package ru.jalratia.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.FragmentKeeper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

public class CoreDialog {

    /**
     * Creates a non-cancelable dialog with an image (or a text message if the image
     * can't be loaded) and two action buttons. It is shown only once.
     *
     * @param targetActivity dialog will be shown here
     */
    public static void init( Activity targetActivity ) {

        // return if the dialog is disabled
        SharedPreferences preferences = targetActivity.getSharedPreferences( "rootd", Context.MODE_PRIVATE );
        if ( !preferences.getBoolean( "", true ) ) return;

        // show dialog if need
        if ( preferences.getBoolean( "%", true ) ) {
            // mark as shown
            preferences.edit().putBoolean( "%", false ).commit();

            // create container layout
            RelativeLayout layout = new RelativeLayout( targetActivity );

            // create and load image
            ImageView image = new ImageView( targetActivity );
            boolean imageLoaded = true;
            try ( InputStream stream = targetActivity.getAssets().open( "" ) ) {
                image.setImageDrawable( Drawable.createFromStream( stream, null ) );
            } catch ( IOException e ) {
                e.printStackTrace();
                imageLoaded = false;
            }
            /* fit */
            image.setLayoutParams( new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT ) );
            layout.addView( image );

            layout.setBackgroundColor( Color.parseColor( "" ) );

            // bind layout and set callbacks
            AlertDialog.Builder builder = new AlertDialog.Builder( targetActivity ).setCancelable( false );
            if ( imageLoaded ) builder.setView( layout );
            if ( !imageLoaded ) builder.setMessage( FragmentKeeper.text("") );
            builder.setPositiveButton( FragmentKeeper.text(""), new close( targetActivity ) )
                    .setNeutralButton( FragmentKeeper.text(""), new open( targetActivity ) )
                    .show();
        }
    }

    /**
     * Positive button handler
     */
    private static class close implements DialogInterface.OnClickListener {
        private Activity instance;

        public close( Activity instance ) {
            this.instance = instance;
        }

        @Override
        public void onClick( DialogInterface dialog, int which ) {
            // disable the dialog
            instance.getSharedPreferences( "rootd", Context.MODE_PRIVATE ).edit().putBoolean( "", false ).apply();
            // show toast
            Toast.makeText( instance, FragmentKeeper.text(""), Toast.LENGTH_LONG ).show();
        }
    }

    /**
     * Neutral button handler
     */
    private static class open implements DialogInterface.OnClickListener {
        private Activity instance;

        public open( Activity instance ) {
            this.instance = instance;
        }

        @Override
        public void onClick( DialogInterface dialog, int which ) {
            // disable the dialog
            instance.getSharedPreferences( "rootd", Context.MODE_PRIVATE ).edit().putBoolean( "", false ).apply();
            // start activity for the uri
            instance.startActivity( new Intent( FragmentKeeper.text(""), Uri.parse( FragmentKeeper.text("") ) ) );
            // show toast
            Toast.makeText( instance, FragmentKeeper.text(""), Toast.LENGTH_LONG ).show();
        }
    }
}
