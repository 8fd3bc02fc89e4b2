package cn.calromex.yz_base.network

/**
 * The app's Retrofit callback type; being an interface, an Activity with its own superclass can
 * implement it too.
 */
interface Callback<T> : retrofit2.Callback<T>
