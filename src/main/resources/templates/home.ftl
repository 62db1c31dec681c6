<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>主页</title>
</head>
<body>
<p>欢迎，${userName}</p>
<ul>
    <li><a href="/furniture">方案与项目配置</a></li>
    <li><a href="/news">新闻管理</a></li>
    <li><a href="/orders">订单管理</a></li>
    <li><a href="/home/post_test">接口测试</a></li>
    <li><a href="/logout">退出</a></li>
</ul>
</body>
</html>
