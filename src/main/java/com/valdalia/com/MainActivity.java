package com.valdalia.com;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The home screen. It shows the app's name in the theme's action bar.
 */
public class MainActivity extends AppCompatActivity {
}
