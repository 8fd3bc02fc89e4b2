package cn.calromex.yz_base.network

/**
 * Body of every server answer: {code, msg, data}. code 200 is success and 401 means the login is
 * gone (see BasePresenter.initCallBack). Gson fills the fields, so any of them may be missing.
 */
class BaseResult<T>(val code: Int, val msg: String?, val data: T?)
