/*
 * Shows the current weather and a forecast for the location whose code arrives in the
 * EXTRA_RST_CODE intent extra. onCreate builds the layout and the unit toggles, then calls
 * getWeather, which asks DataManager for data while a progress dialog is shown. A complete
 * response goes to setWeatherData, which builds the forecast adapter and applies the unit stored
 * under "tempType"; an empty response or an error shows a toast and closes the screen.
 * setSelectedUnit is shared by the toggle clicks and the first data load: it restyles both
 * buttons, refreshes the adapter and the current temperature, and saves the choice.
 */
package com.calnolin.sandals.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.weather.owm.WeatherResponse;
import com.calnolin.sandals.data.remote.model.weather.owm.WeeklyWeather;
import com.calnolin.sandals.databinding.ActivityLocalWeatherActivitiesBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.adapters.recyclerview.WeatherRecyclerViewAdapter;

import java.util.Locale;
import java.util.Objects;

public class LocalWeatherActivity extends BaseActivity {

    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";

    private ActivityLocalWeatherActivitiesBinding binding;
    private String rstCode;
    private WeatherRecyclerViewAdapter weatherRecyclerViewAdapter;
    /**
     * Current temperature from the latest response, treated as Fahrenheit; the Celsius text is
     * derived from it on each unit switch, so it must be set before setSelectedUnit updates the
     * text.
     */
    private double temperature;
    /**
     * "ASSET_CACHE" preferences, where the chosen unit is kept under "tempType" as "C" or "F"
     * between visits.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityLocalWeatherActivitiesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons2();

        // The menu item extra is optional; without it the HOME item is highlighted.
        if (getIntent() != null) {
            rstCode = getIntent().getStringExtra(EXTRA_RST_CODE);
            BottomToolbarMenuElement menuItem = (BottomToolbarMenuElement)
                    getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            if (menuItem == null)
                menuItem = BottomToolbarMenuElement.HOME;
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuItem);
        }

        sharedPreferences = context.getSharedPreferences("ASSET_CACHE", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // One row laid out horizontally, so the forecast days scroll sideways.
        binding.weatherLayout.weatherRecyclerView.setLayoutManager(
                new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false));
        binding.weatherLayout.weatherRecyclerView.setItemAnimator(new DefaultItemAnimator());

        binding.weatherLayout.celsius.setOnClickListener(v -> setSelectedUnit(true));

        binding.weatherLayout.fahrenheit.setOnClickListener(v -> setSelectedUnit(false));

        // Runs last so the toggles and the recycler view are already set up when the response
        // arrives.
        getWeather();
    }

    /**
     * It sets the temperature unit, changes the selected button look, updates the recyclerview
     * data if it is loaded and stores the chosen unit
     * @param isCelsius - true Celsius, false Fahrenheit
     */
    private void setSelectedUnit(boolean isCelsius) {
        if (isCelsius) {
            binding.weatherLayout.celsius.setTextColor(getColor(R.color.weather_background_1));
            binding.weatherLayout.celsius.setBackground(AppCompatResources.getDrawable(context, R.drawable.temperature_unit_selected_background));
            binding.weatherLayout.fahrenheit.setTextColor(getColor(R.color.temperature_unit_text));
            binding.weatherLayout.fahrenheit.setBackground(AppCompatResources.getDrawable(context, R.drawable.temperature_unit_unselected_background));
        } else {
            binding.weatherLayout.fahrenheit.setTextColor(getColor(R.color.weather_background_1));
            binding.weatherLayout.fahrenheit.setBackground(AppCompatResources.getDrawable(context, R.drawable.temperature_unit_selected_background));
            binding.weatherLayout.celsius.setTextColor(getColor(R.color.temperature_unit_text));
            binding.weatherLayout.celsius.setBackground(AppCompatResources.getDrawable(context, R.drawable.temperature_unit_unselected_background));
        }

        // Before the weather loads the adapter is null, so a tap only restyles the buttons and
        // saves the unit; setWeatherData applies it later.
        if (weatherRecyclerViewAdapter != null) {
            weatherRecyclerViewAdapter.setCelsius(isCelsius);

            // Both branches cast to int first, so 84.7 gives "84°F", and the Celsius text is the
            // adapter's conversion of 84.
            final String temperature = isCelsius
                    ? String.format("%s\u00B0C", weatherRecyclerViewAdapter.convertFahrenheitToCelsius((int) this.temperature))
                    : String.format(Locale.US, "%d\u00B0F", (int) this.temperature);
            binding.weatherLayout.currentDayTemp.setText(temperature);
        }

        // Saved on every call, including the one from setWeatherData, so the last unit shown is
        // the one read back next time.
        editor.putString("tempType", isCelsius ? "C" : "F");
        editor.apply();
    }

    /**
     * It sets the data to the weather views
     * @param weatherResponse - The weather response
     */
    private void setWeatherData(WeatherResponse weatherResponse) {
        WeeklyWeather weeklyWeather = weatherResponse.getWeeklyWeather();
        // Takes the icon of the first weather entry, so the current weather must contain at least
        // one entry.
        String iconUrl = weeklyWeather.getCurrentWeather().getWeather().get(0).getIconUrl();
        temperature = weeklyWeather.getCurrentWeather().getTemperature();
        String dayOfWeek = DateHelper.getDayOfWeek(weeklyWeather.getCurrentWeather()
                .getDateTime(), false);

        binding.weatherLayout.currentDayOfWeek.setText(dayOfWeek);

        // With nothing saved yet the default is "F", so a first visit shows Fahrenheit.
        String tempType = sharedPreferences.getString("tempType", "F");
        boolean isCelsius = Objects.equals(tempType, "C");
        // The adapter starts in the stored unit, and the later setSelectedUnit call keeps the
        // current day text and buttons in step with it.
        weatherRecyclerViewAdapter = new WeatherRecyclerViewAdapter(weeklyWeather.getForecasts(),
                isCelsius, this);
        binding.weatherLayout.weatherRecyclerView.setAdapter(weatherRecyclerViewAdapter);

        // Called after the adapter is assigned, so the null check inside passes and the current
        // temperature text is written.
        setSelectedUnit(isCelsius);
        Glide.with(this)
                .load(iconUrl)
                .into(binding.weatherLayout.currentDayWeatherIcon);
    }

    /**
     * It gets the weather
     */
    private void getWeather() {
        mProgressDialog.show();
        DataManager.getInstance().getWeather(rstCode, new DataManager.DataListener<BaseResponse<WeatherResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<WeatherResponse> response) {
                // The dialog is closed before either branch, since the failure branch finishes the
                // activity.
                safeClose(mProgressDialog);
                // Only a response with a body and weekly data is shown; anything less is treated
                // like an error.
                if (response != null && response.getResponse() != null && response.getResponse().getWeeklyWeather() != null) {
                    Logger.debug(LocalWeatherActivity.class, "weather loaded: " + response);
                    setWeatherData(response.getResponse());
                } else {
                    Toast.makeText(LocalWeatherActivity.this, getString(R.string.weather_unavailable), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onError(Throwable error) {
                safeClose(mProgressDialog);
                Logger.error(LocalWeatherActivity.class, "Error: " + error.getMessage());
                error.printStackTrace();
                Toast.makeText(LocalWeatherActivity.this, getString(R.string.weather_unavailable), Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "Weather", getClass().getSimpleName());
    }
}
