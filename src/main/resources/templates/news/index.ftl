<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>新闻管理</title>
<style>
body{margin:0;font-family:sans-serif;font-size:14px;display:flex;height:100vh}
#tree{width:260px;overflow:auto;padding:8px;border-right:1px solid #ccc}
#tree ul{list-style:none;padding-left:16px;margin:2px 0}
#tree img{width:16px;height:16px;vertical-align:middle}
#tree .op{font-size:12px;margin-left:4px;color:#06c;cursor:pointer}
iframe{flex:1;border:0;height:100%}
</style>
</head>
<body>
<div id="tree"><a href="/home">返回首页</a><div id="nodes"></div></div>
<iframe name="iframe_1" id="iframe_1"></iframe>
<script src="/static/js/news.js"></script>
</body>
</html>
