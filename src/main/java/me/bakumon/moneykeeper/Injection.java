/*
 * Builds the data source and a ViewModelProvider.Factory. Each call to provideDataSource wraps the
 * shared AppDatabase instance in a new AppDataSource. The factory hands one such source to every
 * ViewModel it creates.
 */
package me.bakumon.moneykeeper;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import me.bakumon.moneykeeper.database.AppDatabase;
import me.bakumon.moneykeeper.datasource.AppDataSource;
import me.bakumon.moneykeeper.ui.home.BookingViewModel;
import me.bakumon.moneykeeper.ui.home.HomeViewModel;
import me.bakumon.moneykeeper.ui.statistics.reports.ReportsViewModel;

/**
 * 提供 ViewModel 及其数据源
 */
public class Injection {

    public static AppDataSource provideDataSource() {
        App app = App.getINSTANCE();
        // Requires App.onCreate to have run, because getINSTANCE() is null before that.
        return new AppDataSource(app, AppDatabase.getInstance(app));
    }

    public static ViewModelProvider.Factory provideViewModelFactory() {
        // Created once per factory, so all ViewModels built by the same factory share this source.
        AppDataSource dataSource = provideDataSource();
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // isAssignableFrom is true when the requested class equals a known ViewModel or is
                // one of its supertypes; requesting HomeViewModel.class takes the first branch,
                // and any unrelated class reaches the exception.
                if (modelClass.isAssignableFrom(HomeViewModel.class)) {
                    return (T) new HomeViewModel(dataSource);
                } else if (modelClass.isAssignableFrom(BookingViewModel.class)) {
                    return (T) new BookingViewModel(dataSource);
                } else if (modelClass.isAssignableFrom(ReportsViewModel.class)) {
                    return (T) new ReportsViewModel(dataSource);
                }
                throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
            }
        };
    }
}
