/*
 * Lays out up to five forecast days side by side, each row a share of the screen width showing a
 * weekday, low and high temperature and a Glide-loaded icon. The forecast list is cut down in
 * place in the constructor, so the caller's own list loses its later entries. Temperatures arrive
 * in Fahrenheit and are shown as they are or converted, depending on a flag that setCelsius can
 * flip before redrawing every row.
 */
package com.calnolin.sandals.ui.adapters.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.weather.owm.Temperature;
import com.calnolin.sandals.data.remote.model.weather.owm.WeatherInformation;
import com.calnolin.sandals.helpers.DateHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeatherRecyclerViewAdapter extends RecyclerView.Adapter<WeatherRecyclerViewAdapter.WeatherViewHolder> {

    private final List<WeatherInformation> forecasts;
    private boolean isCelsius;
    private final Context context;

    public WeatherRecyclerViewAdapter(List<WeatherInformation> forecasts, boolean isCelsius, Context context) {
        // Keeps only the first five entries by clearing the tail view of the caller's list; when
        // it holds more than five, the list must be an ArrayList or the cast below fails.
        if (forecasts.size() > 5) {
            forecasts.subList(5, forecasts.size()).clear();
            ((ArrayList<WeatherInformation>) forecasts).trimToSize();
        }

        this.forecasts = forecasts;
        this.isCelsius = isCelsius;
        this.context = context;
    }

    public void setCelsius(boolean isCelsius) {
        this.isCelsius = isCelsius;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public WeatherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int width = parent.getContext().getResources().getDisplayMetrics().widthPixels;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_recyclerview_item, parent, false);
        // Splits the screen width evenly across items so all of them fit without scrolling, e.g.
        // 1080 pixels over five forecasts gives 216-pixel rows.
        view.setLayoutParams(new RelativeLayout.LayoutParams(width / forecasts.size(), RelativeLayout.LayoutParams.WRAP_CONTENT));
        return new WeatherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherViewHolder holder, int position) {
        WeatherInformation currentForecast = forecasts.get(position);

        if (currentForecast != null) {
            String dateText = DateHelper.getDayOfWeek(currentForecast.getDateTime(), true);

            holder.day.setText(dateText);

            Temperature temperature = currentForecast.getTemperature();
            if (isCelsius) {
                // Min and max are cut to int before converting, so 71.9°F is treated as 71.
                holder.tempLow.setText(String.format("%s°", convertFahrenheitToCelsius((int) temperature.getMin())));
                holder.tempHigh.setText(String.format("%s°", convertFahrenheitToCelsius((int) temperature.getMax())));
            } else {
                holder.tempLow.setText(String.format(Locale.US, "%d°", (int) temperature.getMin()));
                holder.tempHigh.setText(String.format(Locale.US, "%d°", (int) temperature.getMax()));
            }

            // Only the first weather entry's icon is shown, so that list must hold at least one
            // entry.
            String iconUrl = currentForecast.getWeather().get(0).getIconUrl();
            Glide.with(context).load(iconUrl).into(holder.weatherIcon);
        }
    }

    @Override
    public int getItemCount() {
        return forecasts.size();
    }

    /**
     * Multiplies by roughly 5/9 and rounds, e.g. 86°F gives 54 × 0.55556 = 30.0 and returns "30".
     */
    public String convertFahrenheitToCelsius(int fahrenheit) {
        return String.valueOf(Math.round((fahrenheit - 32) * 0.55556));
    }

    static class WeatherViewHolder extends RecyclerView.ViewHolder {

        TextView day;
        TextView tempLow;
        TextView tempHigh;
        ImageView weatherIcon;

        WeatherViewHolder(View itemView) {
            super(itemView);
            day = itemView.findViewById(R.id.day_of_week);
            tempLow = itemView.findViewById(R.id.temp_low);
            tempHigh = itemView.findViewById(R.id.temp_high);
            weatherIcon = itemView.findViewById(R.id.weather_icon);
        }
    }

}
