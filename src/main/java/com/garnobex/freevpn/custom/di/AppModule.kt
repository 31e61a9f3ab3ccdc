/*
 * Supplies dependency-injection bindings for networking. provideRetrofit builds one OkHttp client
 * and one Retrofit instance, and provideApiService turns that Retrofit into the ApiService
 * implementation. Both are singletons, so every injected ApiService shares one client, its
 * interceptors and its timeouts.
 */
package com.garnobex.freevpn.custom.di

import android.content.Context
import com.garnobex.freevpn.custom.api.ApiService
import com.garnobex.freevpn.custom.util.TIMEOUT_SEC
import com.garnobex.freevpn.util.NetworkConnectionInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@Suppress("unused")
object AppModule {

    @Provides
    @Singleton
    fun provideRetrofit(@ApplicationContext c: Context): Retrofit {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY

        // Application interceptors run in the order they are added, so
        // NetworkConnectionInterceptor sees each request before the body logger does.
        val httpClient = OkHttpClient.Builder().addInterceptor(NetworkConnectionInterceptor(c))
        httpClient.addInterceptor(logging)
        // The same TIMEOUT_SEC limit is applied separately to connecting, reading and writing,
        // each counted in seconds.
        httpClient.connectTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
        httpClient.readTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
        httpClient.writeTimeout(TIMEOUT_SEC, TimeUnit.SECONDS)
        // Retrofit requires the base URL to end in a slash. Relative endpoint paths resolve
        // against it, and Gson converts request and response bodies.
        return Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClient.build())
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
