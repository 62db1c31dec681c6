<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>登录</title>
</head>
<body>
<h2>登录</h2>
<form method="post" action="/login">
    <p><label>用户名 <input name="uid"></label></p>
    <p><label>密码 <input name="pwd" type="password"></label></p>
    <p><button type="submit">登录</button></p>
</form>
<#if errMsg?has_content><p class="error">${errMsg}</p></#if>
</body>
</html>
